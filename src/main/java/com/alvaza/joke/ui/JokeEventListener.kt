package com.alvaza.joke.ui

import app.joke.data.JokeEvent
import com.alvaza.joke.base.BaseJokeAdapter
import com.alvaza.joke.bean.JokeBean

/** Ends the refresh and shows the loaded jokes; a failed load keeps the rows shown. */
class JokeEventListener(private val fragment: JokeFragment) : JokeEvent {
    override fun onJokeLoaded(jokes: List<JokeBean>?) {
        fragment.viewBinding.refreshLayout.finishRefresh()
        jokes?.let { (fragment.viewBinding.recyclerView.adapter as BaseJokeAdapter).setList(it) }
    }
}
