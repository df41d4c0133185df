package app.weather.factory.sdk

import app.weather.factory.AppFactory
import app.weather.factory.config.WeatherConfig
import com.weather.app.R

/** Points the weather requests at the backend of the app's setting. */
object SdkSetup {
    @JvmStatic
    fun init() {
        WeatherConfig.host = AppFactory.getApplication().getString(R.string.backend_host)
    }
}
