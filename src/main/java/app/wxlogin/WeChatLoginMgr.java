/*
 * Runs WeChat sign-in: getApi creates the SDK handle on first use, login sends an authorization
 * request with scope snsapi_userinfo, and onAuthResponse passes the returned code to every
 * registered WeChatListener.
 */
package app.wxlogin;

import android.app.Activity;

import cm.lib.core.im.CMObserver;
import cm.logic.utils.ToastUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.jetbrains.annotations.NotNull;

import app.config.AppFactory;

public class WeChatLoginMgr extends CMObserver<WeChatListener> implements ActivityMgr {

    public IWXAPI api;

    private void init() {
        api = WXAPIFactory.createWXAPI(AppFactory.Companion.getApplication(), "", false);
        api.registerApp("");
    }

    @Override
    public void login(@NotNull Activity activity) {
        IWXAPI api = getApi();
        if (api == null) {
            return;
        }
        if (!api.isWXAppInstalled()) {
            // Without the WeChat app no request is sent; the user only sees a notice that the
            // client is not installed.
            ToastUtils.show("您还未安装微信客户端");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            api.sendReq(req);
        }
    }

    public void onAuthResponse(BaseResp baseResp) {
        // Any non-OK response is dropped without notifying listeners, and a successful one must be
        // a SendAuth.Resp for the cast below.
        if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
            return;
        }
        String code = ((SendAuth.Resp) baseResp).code;
        notifyListener(listener -> {
            listener.onAuthCode(code);
        });
    }

    public IWXAPI getApi() {
        if (api == null) {
            init();
        }
        return api;
    }
}
