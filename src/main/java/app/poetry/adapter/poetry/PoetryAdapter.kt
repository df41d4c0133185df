/*
 * Feeds poem summaries to a RecyclerView: onCreateViewHolder inflates the author-work row layout
 * into a PoetryItemViewHolder, and onBindViewHolder looks up the poem at the position and passes
 * it to that holder.
 */
package app.poetry.adapter.poetry

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvaza.poetry.bean.PoetryBean
import app.ui.binding.ItemPoetryAuthorWorkBinding
import app.common.adapter.BaseListAdapter

class PoetryAdapter : BaseListAdapter<PoetryItemViewHolder, PoetryBean>() {


    override fun onBindViewHolder(holder: PoetryItemViewHolder, position: Int) {
        // A position at or past itemCount is skipped rather than read from the list.
        if (position < itemCount) {
            // Get element from your dataset at this position and replace its contents with the new data
            val item = getDataList()[position]
            holder.bind(item)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoetryItemViewHolder {
        val binding = ItemPoetryAuthorWorkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return PoetryItemViewHolder(binding)
    }


}
