package com.model.base.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.yd.reading.elder.R

/**
 * Covers a screen's content while it loads or after it failed; in the error state a tap retries.
 * In the data state it is hidden.
 */
class StateView(context: Context) : FrameLayout(context) {
    enum class State { STATE_LOADING, STATE_DATA, STATE_ERROR }

    private val message = TextView(context).apply { gravity = Gravity.CENTER; textSize = 18f }
    private var retry: (() -> Unit)? = null
    var state = State.STATE_DATA
        private set

    init {
        setBackgroundColor(Color.WHITE)
        addView(message, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        visibility = View.GONE
        setOnClickListener { if (state == State.STATE_ERROR) retry?.invoke() }
    }

    /** Puts this view over the whole of root, below nothing; retry runs on a tap in the error state. */
    fun attach(root: ViewGroup, retry: () -> Unit) {
        this.retry = retry
        (parent as? ViewGroup)?.removeView(this)
        root.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setState(state: State) {
        this.state = state
        visibility = if (state == State.STATE_DATA) View.GONE else View.VISIBLE
        message.setText(if (state == State.STATE_ERROR) R.string.state_error else R.string.state_loading)
    }
}
