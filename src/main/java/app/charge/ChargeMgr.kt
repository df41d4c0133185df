/*
 * Declares the charge and reward contract, registered with ChargeListener observers. It covers
 * check-in state, gold receipt, config fetch and storage, the pieces read from config (footer, pay
 * id, channel, inspire video, URLs, tool task), auto-charge and inspire-video switches, and reward
 * counters.
 */
package app.charge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import cm.largeboard.bean.ChargeConfigBean
import cm.largeboard.bean.ChargeInfo
import cm.largeboard.bean.CheckInInfo
import cm.largeboard.bean.HomeFooter
import cm.largeboard.bean.InspireVideo
import cm.largeboard.bean.ToolTaskBean
import cm.largeboard.bean.UrlBean
import cm.largeboard.core.charge.Type
import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface ChargeMgr : ICMMgr, ICMObserver<ChargeListener> {

    val checkInInfo: CheckInInfo?
    val isCheckedIn: Boolean
    /**
     * Callers that pass only type, configId and chargeCount get videoId 0 and isSuperReward true.
     */
    fun receiveGold(type: Type, configId: Int, chargeCount: Int, videoId: Int = 0, isSuperReward: Boolean = true)

    fun clear()
    fun setConfig(config: ChargeConfigBean)
    fun getHomeFooter(): HomeFooter?
    fun getPayId(): String?
    fun getChannelName(): String?
    fun getInspireVideo(): InspireVideo?
    fun getUrlConfig(): UrlBean?
    fun isChargeEnabled(): Boolean
    fun setAutoCharge(enabled: Boolean)
    /**
     * Defaults to the non-login request when isLogin is omitted.
     */
    fun requestConfig(isLogin: Boolean = false)
    fun getToolTask(): ToolTaskBean?

    // charge
    fun initCharge(context: Context?)

    // inspire video
    fun showInspireVideo(context: Context?, lifecycle: LifecycleOwner, userId: Int, chargeCallback: () -> Unit)

    //enable and disable inspire video
    fun setInspireEnabled(enabled: Boolean)
    fun getRewardCount(): Int
    fun isRewardReady(): Boolean
    fun refresh()
    fun getTotalCharge(): Long
    fun getChargeInfo(): ChargeInfo?
}
