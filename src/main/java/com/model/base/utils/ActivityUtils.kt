package com.model.base.utils

import android.app.Activity

object ActivityUtils {
    /** The common look of a content screen. */
    fun setup(activity: Activity) = StatusBarUtils.setStatusBarWhiteDark(activity)
}
