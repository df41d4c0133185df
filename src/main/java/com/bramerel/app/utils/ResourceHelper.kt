/*
 * Gives the drawable resource id used as the lock icon.
 */
package com.bramerel.app.utils

import com.bramerel.app.R

object ResourceHelper {
    fun getLockIcon(): Int = R.drawable.ic_bg_lock
}
