/*
 * Shows or hides a view through cm.lib's setVisible, and ignores a null view.
 */
package com.bramerel.app.utils

import android.view.View
import cm.lib.utils.setVisible

object ViewUtils {
    fun setVisible(view: View?, visible: Boolean) {
        view?.setVisible(visible)
    }
}
