/*
 * Reads a string resource by id through the base library's getResString helper.
 */
package cm.largeboard.utils

import cm.lib.utils.getResString

object ResourceUtils {
    fun getString(resId: Int): String = getResString(resId)
}
