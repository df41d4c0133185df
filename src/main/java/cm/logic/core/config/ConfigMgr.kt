/*
 * Fetches the cloud config for this package and device. It keeps the can_init_sdk flag in MMKV,
 * where canInitSdk reads it, and passes the data object to the app's IAppConfig. A reply that is
 * not JSON, has a code other than 0, or has no data changes nothing.
 */
package cm.logic.core.config

import app.config.ApiConfig
import app.config.ApiConfig.buildPackageUrl
import app.config.AppFactory
import app.config2.IAppConfig
import cm.lib.utils.UtilsMMkv
import cm.logic.core.config.`in`.IConfigMgr
import com.model.base.utils.HttpUtils
import com.model.base.utils.ResponseUtils
import org.json.JSONException
import org.json.JSONObject

class ConfigMgr : IConfigMgr {
    /** The last can_init_sdk received, kept so that init at the next start sees it. */
    override fun canInitSdk(): Boolean = UtilsMMkv.getBoolean(CAN_INIT_SDK, false)

    override fun requestConfig() {
        HttpUtils.request(ApiConfig.configPath.buildPackageUrl(), mapOf(ApiConfig.deviceIdKey to ApiConfig.deviceId)) {
            val reply = try {
                JSONObject(ResponseUtils.getResponseString(it))
            } catch (e: JSONException) {
                return@request
            }
            val data = reply.optJSONObject("data")
            // With optInt's default of -1, a missing code counts as a failure.
            if (reply.optInt("code", -1) != 0 || data == null) return@request
            // A missing config object or flag stores false, so a successful reply without the flag
            // turns it off.
            UtilsMMkv.putBoolean(CAN_INIT_SDK, data.optJSONObject("config")?.optBoolean(CAN_INIT_SDK) == true)
            AppFactory.instance.createInstance(IAppConfig::class.java).parseConfig(data)
        }
    }

    private companion object {
        const val CAN_INIT_SDK = "can_init_sdk"
    }
}
