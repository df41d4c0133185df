/*
 * Shows a poem's detail page as one mixed list whose rows are the poem, its translation or its
 * annotation. getItemViewType returns each item's type field, onCreateViewHolder turns that number
 * into the matching holder, and onBindViewHolder picks the payload for it. All three must use the
 * same numbers.
 */
package app.poetry.adapter.wrap

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvaza.poetry.bean.PoetryWrapBean
import app.ui.binding.ItemPoetryAnnotationBinding
import app.poetry.binding.ItemPoetryBinding
import app.poetry.binding.ItemPoetryTranslationBinding
import app.common.adapter.BaseListAdapter

class WrapAdapter : BaseListAdapter<RecyclerView.ViewHolder, PoetryWrapBean>() {


    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions fall back to the superclass's default view type.
        if (position < itemCount) {
            val item = getDataList()[position]
            return item.type
        }
        return super.getItemViewType(position)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < itemCount) {
            val data = getDataList()[position]
            when (data.type) {
                0 -> {
                    // Both checks must pass; a holder of another class or a null poetry payload
                    // leaves the row unbound instead of failing.
                    if (holder is PoetryViewHolder && data.poetry != null) {
                        holder.bind(data.poetry!!)
                    }
                }


                1 -> {
                    if (holder is TranslationViewHolder && data.translation != null) {
                        holder.bind(data.translation!!)
                    }
                }


                2 -> {
                    if (holder is AnnotationViewHolder && data.annotation != null) {
                        holder.bind(data.annotation!!)
                    }
                }


                else -> {
                    throw Exception("数据类型错误，需适配")
                }
            }


        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        with(LayoutInflater.from(parent.context)) {

            // A type with no case here throws, so a new row type needs a holder here and a
            // matching case in onBindViewHolder.
            when (viewType) {

                0 -> PoetryViewHolder(ItemPoetryBinding.inflate(this, parent, false))
                1 -> TranslationViewHolder(ItemPoetryTranslationBinding.inflate(this, parent, false))

                2 -> AnnotationViewHolder(ItemPoetryAnnotationBinding.inflate(this, parent, false))
                else -> throw Exception("未知类型，需适配")
            }
        }
}
