/*
 * Shows a poem's translation as a block headed by a fixed string resource, with the translation's
 * content below it and no click handling.
 */
package app.poetry.adapter.wrap

import androidx.recyclerview.widget.RecyclerView
import cm.lib.utils.getResString
import com.alvaza.poetry.R
import com.alvaza.poetry.bean.PoetryTranslationBean
import app.poetry.binding.ItemPoetryTranslationBinding
import app.common.ext.setTextSize

class TranslationViewHolder(val binding: ItemPoetryTranslationBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: PoetryTranslationBean) {

        binding.title.setTextSize(R.dimen.poetry_home_font_size_22)
        binding.content.setTextSize(R.dimen.poetry_home_font_size_17)


        // Follows the same pattern as AnnotationViewHolder, differing only in the heading string
        // and the binding type.
        binding.title.text = getResString(R.string.poetry_translation_title)
        binding.content.text = data.content

    }
}
