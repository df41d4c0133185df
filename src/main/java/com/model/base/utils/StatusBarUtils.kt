/*
 * Gives a screen's status bar a white background with dark icons.
 */
package com.model.base.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtils {
    /** A white status bar with dark icons. */
    fun setStatusBarWhiteDark(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
        // ORs the light-status-bar flag into the existing flags, so system UI flags that are
        // already set stay.
        activity.window.decorView.systemUiVisibility =
            activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
