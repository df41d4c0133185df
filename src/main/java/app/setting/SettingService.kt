package app.setting

import cm.largeboard.core.setting.ISettingListener
import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

/** The user's settings, kept across starts (also named ISettingMgr). */
interface SettingService : ICMMgr, ICMObserver<ISettingListener> {
    fun isRecommendOpen(): Boolean

    /** Stores the state and tells every listener. */
    fun setRecommendOpen(open: Boolean)
}
