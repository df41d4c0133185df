package app.weather.factory.config

import app.weather.factory.AppFactory

object WeatherConfig {
    /** The key the weather requests carry; set by WeatherAppInit. */
    @JvmField
    var appKey: String = ""

    /** The backend's host:port, set by SdkSetup.init. */
    var host: String = ""

    const val WEATHER_INFO_PATH = "/api/v1/reading_news_elder/weather/info"

    fun buildUrl(path: String) = "http://$host$path/${AppFactory.getApplication().packageName}"
}
