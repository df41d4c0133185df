/*
 * Gives pages a lifecycle built on a view binding. onCreateView inflates the subclass's binding
 * and returns its root, then onViewCreated runs init and registers fontSizeChange with FontMgr for
 * the view's lifecycle. onDestroyView runs release before the view goes. viewBinding is unset
 * until onCreateView, so reading it any earlier throws.
 */
package com.model.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.config.AppFactory
import app.font.FontListener
import app.font.FontMgr
import com.model.base.view.StateView

/** A page shown through its view binding: init runs once its view exists, release when it goes. */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var viewBinding: VB
        private set
    private var stateView: StateView? = null

    abstract fun initViewBinding(inflater: LayoutInflater): VB

    open fun init() {}

    open fun release() {}

    /** Runs when the font level changes; pages re-apply their text sizes. */
    open fun fontSizeChange() {}

    fun getBinding(): VB = viewBinding

    /**
     * Built on the first call from the current context and cached, so every call during one view's
     * life returns the same state view.
     */
    fun getStateView(): StateView = stateView ?: StateView(requireContext()).also { stateView = it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = initViewBinding(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        AppFactory.instance.createInstance(FontMgr::class.java).addListener(viewLifecycleOwner, object : FontListener {
            override fun onFontChanged() = fontSizeChange()
        })
    }

    override fun onDestroyView() {
        release()
        // Dropped so that the page's next view builds a fresh state view on first use instead of
        // keeping the old one.
        stateView = null
        super.onDestroyView()
    }
}
