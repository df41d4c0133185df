package com.model.base.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.config.AppFactory
import app.font.FontListener
import app.font.FontMgr
import com.model.base.view.StateView

/** A screen shown through its view binding: init runs once the content is set. */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var viewBinding: VB
        private set
    private val stateViewHolder by lazy { StateView(this) }

    abstract fun initViewBinding(inflater: LayoutInflater): VB

    open fun init() {}

    /** Runs when the font level changes; screens re-apply their text sizes. */
    open fun fontSizeChange() {}

    fun getBinding(): VB = viewBinding

    fun getStateView(): StateView = stateViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = initViewBinding(layoutInflater)
        setContentView(viewBinding.root)
        init()
        AppFactory.instance.createInstance(FontMgr::class.java).addListener(this, object : FontListener {
            override fun onFontChanged() = fontSizeChange()
        })
    }
}
