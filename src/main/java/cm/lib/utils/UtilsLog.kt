/*
 * Writes debug-level messages to Android's log under a tag.
 */
package cm.lib.utils

import android.util.Log

object UtilsLog {
    @JvmStatic
    fun logD(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
