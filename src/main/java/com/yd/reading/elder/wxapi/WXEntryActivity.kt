/*
 * Receives WeChat SDK callbacks on a screen with no layout. It hands a response to the login
 * manager and then finishes.
 */
package com.yd.reading.elder.wxapi

import android.app.Activity
import android.os.Bundle
import app.config.AppFactory
import app.wxlogin.ActivityMgr
import app.wxlogin.WeChatLoginMgr
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/** The WeChat SDK's callback screen: a login's response goes to WeChatLoginMgr. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Looked up from the factory on each use and cast to WeChatLoginMgr.
     */
    private val loginMgr get() = AppFactory.instance.createInstance(ActivityMgr::class.java) as WeChatLoginMgr

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the WeChat API does not handle the intent, the screen closes at once; otherwise the
        // API calls back onReq or onResp.
        if (!loginMgr.getApi().handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        loginMgr.onAuthResponse(resp)
        // Closes once the response is forwarded, since the screen has nothing to show.
        finish()
    }
}
