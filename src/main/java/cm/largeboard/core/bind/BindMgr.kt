/*
 * Applies a display mode, and for MODE_SECOND binds WeChat first. applyMode registers a listener
 * with the WeChat login manager and starts the login. The auth code arrives in onAuthCode and goes
 * to bindWeChat, which posts it to the bind endpoint. Only after a successful reply are the bind
 * flag and the WeChat name stored and listeners told. Other modes are applied at once.
 */
package cm.largeboard.core.bind

import android.app.Activity
import app.account.AccountService
import app.config.ApiConfig
import app.config.ApiConfig.buildPackageUrl
import app.config.AppFactory
import app.display.DisplayListener
import app.display.DisplayMgr
import app.wxlogin.ActivityMgr
import app.wxlogin.WeChatListener
import cm.largeboard.bean.WechatBindBean
import cm.lib.core.im.CMObserver
import cm.lib.utils.UtilsMMkv
import cm.logic.utils.ToastUtils
import com.model.base.utils.HttpUtils
import com.model.base.utils.ResponseUtils
import com.yd.reading.elder.R

/** Applies a mode; the WeChat one (MODE_SECOND) logs in to WeChat and binds the account with the code. */
class BindMgr : CMObserver<DisplayListener>(), DisplayMgr {
    private var mode = 0
    private val loginMgr get() = AppFactory.instance.createInstance(ActivityMgr::class.java)
    private val weChatListener = object : WeChatListener {
        override fun onAuthCode(code: String) = bindWeChat(code)
    }

    override fun setMode(mode: Int) {
        this.mode = mode
    }

    override fun applyMode(activity: Activity, mode: Int) {
        if (mode == DisplayMgr.MODE_SECOND) {
            // The listener is added before login starts, so the code from this login is not
            // missed.
            loginMgr.addListener(weChatListener)
            loginMgr.login(activity)
        } else {
            modeApplied(mode)
        }
    }

    private fun bindWeChat(code: String) {
        val params = mapOf("code" to code, ApiConfig.deviceIdKey to ApiConfig.deviceId)
        HttpUtils.request(ApiConfig.wechatBindPath.buildPackageUrl(), params) {
            val bean = ResponseUtils.getResponseBean<WechatBindBean>(it)
            // On failure a toast is shown, the mode stays as it was, and listeners hear nothing.
            if (ResponseUtils.isFailed(bean)) {
                ToastUtils.show(R.string.bind_wechat_failed)
                return@request
            }
            UtilsMMkv.putBoolean(AccountService.bindWeChatKey, true)
            UtilsMMkv.putString(AccountService.wechatName, bean?.data?.wechat_name)
            modeApplied(DisplayMgr.MODE_SECOND)
        }
    }

    private fun modeApplied(mode: Int) {
        setMode(mode)
        notifyListener { it.onModeApplied(mode) }
    }
}
