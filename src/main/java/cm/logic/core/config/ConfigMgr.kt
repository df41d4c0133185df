package cm.logic.core.config

import app.config.ApiConfig
import app.config.ApiConfig.buildPackageUrl
import app.config.AppFactory
import app.config2.IAppConfig
import cm.logic.core.config.`in`.IConfigMgr
import com.model.base.utils.HttpUtils
import com.model.base.utils.ResponseUtils
import org.json.JSONException
import org.json.JSONObject

class ConfigMgr : IConfigMgr {
    private var initSdkAllowed = false

    override fun canInitSdk(): Boolean = initSdkAllowed

    override fun requestConfig() {
        HttpUtils.request(ApiConfig.configPath.buildPackageUrl(), mapOf(ApiConfig.deviceIdKey to ApiConfig.deviceId)) {
            val reply = try {
                JSONObject(ResponseUtils.getResponseString(it))
            } catch (e: JSONException) {
                return@request
            }
            val data = reply.optJSONObject("data")
            if (reply.optInt("code", -1) != 0 || data == null) return@request
            initSdkAllowed = data.optJSONObject("config")?.optBoolean("can_init_sdk") == true
            AppFactory.instance.createInstance(IAppConfig::class.java).parseConfig(data)
        }
    }
}
