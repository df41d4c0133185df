/*
 * Settings screen backed by SportSettingVM through data binding. initView binds the view model to
 * the layout, loads the stored settings, and then attaches listeners. Back closes the screen
 * without saving.
 */
package com.alvaza.sport.ui

import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alvaza.sport.core.SportSettingVM
import com.alvaza.sport.databinding.ActivitySportsSettingBinding
import com.model.base.utils.ActivityUtils

class SportsSettingActivity : BaseVDBActivity<ActivitySportsSettingBinding>() {

    val viewModel by viewModels<SportSettingVM>()

    private fun initListener() {
        getDataBinding().back.setOnClickListener { finish() }
        // The screen closes only when the save callback runs.
        getDataBinding().confirm.setOnClickListener { viewModel.saveSettings { finish() } }
    }

    override fun initViewBinding(inflater: LayoutInflater): ActivitySportsSettingBinding {
        return ActivitySportsSettingBinding.inflate(inflater)
    }

    override fun initView() {
        ActivityUtils.setup(this)
        getDataBinding().setVm(viewModel)
        viewModel.loadSettings()
        initListener()
    }
}
