/*
 * Builds each row from ItemJokeBinding and binds the joke at that position, passing an empty
 * callback.
 */
package com.alvaza.joke.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.joke.databinding.ItemJokeBinding
import app.joke.ui.JokeViewHolder
import com.alvaza.joke.base.BaseJokeAdapter

class JokeAdapter : BaseJokeAdapter() {
    /**
     * attachToParent is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        JokeViewHolder(ItemJokeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: JokeViewHolder, position: Int) {
        holder.bind(getDataList()[position], holder.binding) {}
    }
}
