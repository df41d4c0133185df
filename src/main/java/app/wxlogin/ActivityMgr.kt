package app.wxlogin

import android.app.Activity
import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

/** The WeChat login: listeners get the auth code of a completed login. */
interface ActivityMgr : ICMMgr, ICMObserver<WeChatListener> {
    fun login(activity: Activity)
}
