/*
 * Shows a poem's annotation as a block, with a fixed heading from string resources and the
 * annotation's content beneath it.
 */
package app.poetry.adapter.wrap

import androidx.recyclerview.widget.RecyclerView
import cm.lib.utils.getResString
import com.alvaza.poetry.R
import com.alvaza.poetry.bean.PoetryAnnotation
import app.ui.binding.ItemPoetryAnnotationBinding
import app.common.ext.setTextSize

class AnnotationViewHolder(val binding: ItemPoetryAnnotationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: PoetryAnnotation) {
        binding.title.setTextSize(R.dimen.poetry_home_font_size_22)
        binding.content.setTextSize(R.dimen.poetry_home_font_size_17)


        // The heading does not depend on data; only the content text changes between rows.
        binding.title.text = getResString(R.string.poetry_annotation_title)
        binding.content.text = data.content
    }
}
