/*
 * Serves charge settings from a ChargeConfigBean held in memory and grants coins through the
 * backend. initCharge calls requestConfig with the current login state; it fetches the config and
 * stores it through setConfig. Every getter then reads from that config, and before one arrives or
 * after clear they give null, 0 or false. receiveGold posts a reward and adds the granted coins to
 * the account's stored total. refresh preloads an ad under the inspire_video tag.
 */
package cm.largeboard.core.charge

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.account.AccountService
import app.ad.AdMgr
import app.charge.ChargeListener
import app.charge.ChargeMgr
import app.config.ApiConfig
import app.config.ApiConfig.buildPackageUrl
import app.config.AppFactory
import cm.largeboard.bean.ChargeConfigBean
import cm.largeboard.bean.ChargeInfo
import cm.largeboard.bean.HomeFooter
import cm.largeboard.bean.InspireVideo
import cm.largeboard.bean.ReceiveCoinBean
import cm.largeboard.bean.ToolTaskBean
import cm.largeboard.bean.UrlBean
import cm.lib.core.im.CMObserver
import com.model.base.utils.HttpUtils
import com.model.base.utils.ResponseUtils

/** Answers from the charge config it was given; the inspire video goes through AdMgr. */
class ChargeMgrImpl : CMObserver<ChargeListener>(), ChargeMgr {
    private var config: ChargeConfigBean? = null
    private var autoCharge = false
    private var inspireEnabled = true
    /**
     * adMgr and account are getters, so each use asks the factory again instead of keeping an
     * instance.
     */
    private val adMgr get() = AppFactory.instance.createInstance(AdMgr::class.java)
    private val account get() = AppFactory.instance.createInstance(AccountService::class.java)

    override val checkInInfo get() = config?.check_in_info
    /**
     * A missing config or missing check-in info counts as not checked in.
     */
    override val isCheckedIn get() = checkInInfo?.is_checked_in == true

    override fun receiveGold(type: Type, configId: Int, chargeCount: Int, videoId: Int, isSuperReward: Boolean) {
        // The type is sent as its enum name in lower case, alongside the device id that every
        // request here carries.
        val params = mapOf(
            "type" to type.name.lowercase(), "config_id" to configId, "charge_count" to chargeCount,
            "video_id" to videoId, "is_super_reward" to isSuperReward, ApiConfig.deviceIdKey to ApiConfig.deviceId
        )
        HttpUtils.request(ApiConfig.receiveCoinPath.buildPackageUrl(), params) {
            val bean = ResponseUtils.getResponseBean<ReceiveCoinBean>(it)
            // The granted coins are added to the stored total: with 100 held and 20 granted the
            // total becomes 120. A failed reply leaves the total unchanged, and a reply without
            // data adds 0.
            if (!ResponseUtils.isFailed(bean)) account.setTotalCoin(account.totalCoin + (bean?.data?.coin ?: 0))
        }
    }

    override fun clear() {
        config = null
    }

    override fun setConfig(config: ChargeConfigBean) {
        this.config = config
    }

    override fun getHomeFooter(): HomeFooter? = config?.home_footer
    override fun getPayId(): String? = config?.pay_id
    override fun getChannelName(): String? = config?.channel_name
    override fun getInspireVideo(): InspireVideo? = config?.inspire_video
    override fun getUrlConfig(): UrlBean? = config?.url_config
    override fun isChargeEnabled(): Boolean = config?.charge_enable == true

    override fun setAutoCharge(enabled: Boolean) {
        autoCharge = enabled
    }

    override fun requestConfig(isLogin: Boolean) {
        val params = mapOf("is_login" to isLogin, ApiConfig.deviceIdKey to ApiConfig.deviceId)
        HttpUtils.request(ApiConfig.configPath.buildPackageUrl(), params) {
            val bean = ResponseUtils.getResponseBean<ChargeConfigBean>(it)
            // Only a successful reply that carries data replaces the config; otherwise the
            // previous config stays.
            if (!ResponseUtils.isFailed(bean)) bean?.data?.let(::setConfig)
        }
    }

    override fun getToolTask(): ToolTaskBean? = config?.tool_task

    override fun initCharge(context: Context?) {
        // The config request is sent with the current login state as its is_login flag.
        requestConfig(account.isLoggedIn())
    }

    override fun showInspireVideo(context: Context?, lifecycle: LifecycleOwner, userId: Int, chargeCallback: () -> Unit) {
        // the reward comes with a shown ad only
        if (isRewardReady() && context is Activity && adMgr.showRewardAd(null, context)) chargeCallback()
    }

    override fun setInspireEnabled(enabled: Boolean) {
        inspireEnabled = enabled
    }

    override fun getRewardCount(): Int = config?.inspire_video?.reward_count ?: 0
    /**
     * Two conditions must both hold: the inspire switch, which stays true until setInspireEnabled
     * turns it off, and AdMgr's init.
     */
    override fun isRewardReady(): Boolean = inspireEnabled && adMgr.hasInit()

    override fun refresh() {
        adMgr.preloadAd(INSPIRE_VIDEO_TAG, null)
    }

    override fun getTotalCharge(): Long = config?.total_charge ?: 0
    override fun getChargeInfo(): ChargeInfo? = config?.charge_info

    companion object {
        private const val INSPIRE_VIDEO_TAG = "inspire_video"
    }
}
