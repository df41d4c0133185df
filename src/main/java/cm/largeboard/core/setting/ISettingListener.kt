/*
 * Called by SettingMgr with the new value each time the recommendation switch is set.
 */
package cm.largeboard.core.setting

interface ISettingListener {
    fun onRecommendStateChanged(isOpen: Boolean)
}
