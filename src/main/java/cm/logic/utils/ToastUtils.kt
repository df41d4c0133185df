/*
 * Shows a short toast from a string or a string resource id.
 */
package cm.logic.utils

import cm.lib.utils.getResString
import cm.lib.utils.showToast

object ToastUtils {
    @JvmStatic
    fun show(text: String) = text.showToast()

    @JvmStatic
    fun show(resId: Int) = getResString(resId).showToast()
}
