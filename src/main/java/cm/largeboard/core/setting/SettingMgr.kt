/*
 * Stores the recommendation switch in MMKV under one key, reading true when nothing was saved. It
 * tells every registered listener each time the switch is set.
 */
package cm.largeboard.core.setting

import app.setting.SettingService
import cm.lib.core.im.CMObserver
import cm.lib.utils.UtilsMMkv

class SettingMgr : CMObserver<ISettingListener>(), SettingService {
    override fun isRecommendOpen(): Boolean = UtilsMMkv.getBoolean(KEY_RECOMMEND_OPEN, true)

    override fun setRecommendOpen(open: Boolean) {
        UtilsMMkv.putBoolean(KEY_RECOMMEND_OPEN, open)
        // Listeners hear of every call, even when the stored value does not change.
        notifyListener { it.onRecommendStateChanged(open) }
    }

    companion object {
        private const val KEY_RECOMMEND_OPEN = "recommend_open"
    }
}
