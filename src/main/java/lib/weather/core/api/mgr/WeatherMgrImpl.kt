/*
 * Each call fetches the weather once. It takes the last known GPS location, or failing that the
 * network location, sends it with the app key to the weather path, and reports the outcome to the
 * registered WeatherFetcher.Listener objects. Success needs a zero code and a data object, whose
 * name and temperature the listeners receive.
 */
package lib.weather.core.api.mgr

import android.content.Context
import android.location.LocationManager
import app.weather.factory.AppFactory
import app.weather.factory.config.WeatherConfig
import app.weather.factory.fetch.WeatherFetcher
import cm.lib.core.im.CMObserver
import com.model.base.utils.HttpUtils
import com.model.base.utils.ResponseUtils

class WeatherMgrImpl : CMObserver<WeatherFetcher.Listener>(), WeatherMgr {

    /**
     * The reply's data. Because every field has a default, Gson leaves a missing name as "" and a
     * missing temperature as 0.
     */
    class WeatherBean(val name: String = "", val temperature: Float = 0f)

    /** Without a known location the request goes without coordinates, and the backend refuses it. */
    override fun fetchWeatherInfo() {
        val manager = AppFactory.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        val params = mutableMapOf<String, Any>("app_key" to WeatherConfig.appKey)
        if (location != null) {
            params["lat"] = location.latitude
            params["lon"] = location.longitude
        }
        HttpUtils.request(WeatherConfig.buildUrl(WeatherConfig.WEATHER_INFO_PATH), params) {
            val bean = ResponseUtils.getResponseBean<WeatherBean>(it)
            val weather = bean?.data
            // A failed request, a non-zero code and a reply without data all count as failure; for
            // example, code 0 with null data still calls onFail.
            if (ResponseUtils.isFailed(bean) || weather == null) {
                notifyListener { listener -> listener.onFail() }
            } else {
                notifyListener { listener -> listener.onSuccess(weather.name, weather.temperature) }
            }
        }
    }
}
