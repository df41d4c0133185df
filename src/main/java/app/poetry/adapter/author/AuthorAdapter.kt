/*
 * Supplies author rows to a RecyclerView: onCreateViewHolder inflates the author row layout into
 * an AuthorViewHolder, and onBindViewHolder hands that holder the author at the row's position in
 * getDataList().
 */
package app.poetry.adapter.author

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvaza.poetry.bean.AuthorBean
import app.ui.binding.ItemPoetryAuthorBinding
import app.common.adapter.BaseListAdapter

class AuthorAdapter : BaseListAdapter<AuthorViewHolder, AuthorBean>() {
    override fun onBindViewHolder(holder: AuthorViewHolder, position: Int) {
        // Get element from your dataset at this position and replace its contents with the new data
        if (position < itemCount) {
            val item = getDataList()[position]
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorViewHolder {
        val binding = ItemPoetryAuthorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AuthorViewHolder(binding)
    }

}
