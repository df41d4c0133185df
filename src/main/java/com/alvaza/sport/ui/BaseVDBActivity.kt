package com.alvaza.sport.ui

import androidx.viewbinding.ViewBinding
import com.model.base.base.BaseActivity

/** A screen bound to its layout's binding: initView runs once the content is set. */
abstract class BaseVDBActivity<VDB : ViewBinding> : BaseActivity<VDB>() {
    fun getDataBinding(): VDB = viewBinding

    abstract fun initView()

    override fun init() = initView()
}
