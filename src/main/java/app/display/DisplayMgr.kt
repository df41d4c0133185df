/*
 * Display mode contract with two mode constants, 1 and 2, and DisplayListener registration.
 */
package app.display

import android.app.Activity
import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface DisplayMgr: ICMMgr, ICMObserver<DisplayListener> {
    fun setMode(mode: Int)
    fun applyMode(activity: Activity, mode: Int)

    companion object {
        const val MODE_FIRST = 1
        const val MODE_SECOND = 2
    }
}
