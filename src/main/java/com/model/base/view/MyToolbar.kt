package com.model.base.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.LayoutLargeboardToolbarBinding

/** The title bar of a screen: a close icon that finishes the screen unless told otherwise, and a title. */
class MyToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = LayoutLargeboardToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.backIcon.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setTitle(title: String?) {
        binding.centerTitle.text = title
    }

    fun setOnClickCloseListener(listener: () -> Unit) {
        binding.backIcon.setOnClickListener { listener() }
    }
}
