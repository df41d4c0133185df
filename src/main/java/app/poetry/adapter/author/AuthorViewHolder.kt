/*
 * Shows one author's name in a row and opens the reels screen for that author when the row is
 * tapped.
 */
package app.poetry.adapter.author

import androidx.recyclerview.widget.RecyclerView
import com.alvaza.poetry.R
import com.alvaza.poetry.bean.AuthorBean
import com.alvaza.poetry.ui.reels.SampleReelsActivity
import app.ui.binding.ItemPoetryAuthorBinding
import app.common.ext.setTextSize

class AuthorViewHolder(val binding: ItemPoetryAuthorBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: AuthorBean) {
        binding.author.setTextSize(R.dimen.poetry_home_font_size_25)
        binding.author.text = data.author_name


        // The listener captures this bind's data, so a recycled row opens the author it was last
        // bound to.
        binding.root.setOnClickListener {
            binding.root.context?.let {
                SampleReelsActivity.start(it, data)
            }
        }
    }
}
