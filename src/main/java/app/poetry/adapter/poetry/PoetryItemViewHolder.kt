/*
 * Fills a poem summary row with the title, the author and the poem's content field, and opens the
 * details screen for that poem on tap.
 */
package app.poetry.adapter.poetry

import androidx.recyclerview.widget.RecyclerView
import com.alvaza.poetry.R
import com.alvaza.poetry.bean.PoetryBean
import com.alvaza.poetry.ui.details.PoetryDetailsActivity
import app.ui.binding.ItemPoetryAuthorWorkBinding
import app.common.ext.setTextSize

class PoetryItemViewHolder(val binding: ItemPoetryAuthorWorkBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: PoetryBean) {
        // Text sizes are set again on every bind rather than once when the holder is created.
        binding.name.setTextSize(R.dimen.poetry_home_font_size_18)
        binding.author.setTextSize(R.dimen.poetry_home_font_size_15)
        binding.content.setTextSize(R.dimen.poetry_home_font_size_13)

        binding.name.text = data.title
        binding.author.text = data.author_name
        binding.content.text = data.content


        // The poem passed to the details screen is the one from the latest bind of this holder.
        binding.root.setOnClickListener {
            binding.root.context?.let { PoetryDetailsActivity.start(it, data) }
        }
    }
}
