/*
 * Renders the full poem at the head of the wrapped list: title, author and the allContent text,
 * with no tap action.
 */
package app.poetry.adapter.wrap

import androidx.recyclerview.widget.RecyclerView
import com.alvaza.poetry.R
import com.alvaza.poetry.bean.PoetryBean
import app.poetry.binding.ItemPoetryBinding
import app.common.ext.setTextSize

class PoetryViewHolder(val binding: ItemPoetryBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: PoetryBean) {
        binding.name.setTextSize(R.dimen.poetry_home_font_size_22)
        binding.author.setTextSize(R.dimen.poetry_home_font_size_15)
        binding.content.setTextSize(R.dimen.poetry_home_font_size_17)


        binding.name.text = data.title
        binding.author.text = data.author_name
        // Uses allContent, while the summary row in PoetryItemViewHolder shows content instead.
        binding.content.text = data.allContent

    }
}
