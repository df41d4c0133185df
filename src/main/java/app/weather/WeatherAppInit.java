/*
 * Sets up the weather SDK from the host application. It records the splash activity name, the
 * Application and the app key, then runs SDK and text-to-speech setup. Finally it wires the shared
 * fetcher to the Bus in both directions, for requests and for results.
 */
package app.weather;

import android.app.Application;
import android.os.Bundle;

import cm.lib.utils.Bus;
import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import com.weather.app.core.voice.TextToSpeechMgr;

import app.weather.factory.AppFactory;
import app.weather.factory.sdk.SdkSetup;
import app.weather.factory.config.WeatherConfig;
import app.weather.factory.fetch.WeatherFetcher;

public class WeatherAppInit {

    /**
     * Default splash name, replaced by whatever initWeatherSdk receives.
     */
    public static String splashActivityName = "com.weather.host.app.SplashActivity";

    public static void initWeatherSdk(Application application, String appKey, String splashName) {
        splashActivityName = splashName;
        AppFactory.setApplication(application);
        UtilsJson.addFactory(AppFactory.obtain());

        WeatherConfig.appKey = appKey;
        SdkSetup.init();
        TextToSpeechMgr.getInstance().init(application);
        WeatherFetcher fetcher = WeatherFetcher.getInstance();
        // Posting event_fetch_weather_info on the Bus triggers a fetch. The handler returns null
        // because it has no result to hand back.
        Bus.INSTANCE.registerEventType("event_fetch_weather_info", (args) -> {
            UtilsLog.logD("jsmith", "fetch weather info");
            fetcher.fetchWeatherInfo();
            return null;
        });
        fetcher.addListener(new WeatherFetcher.Listener() {
            @Override
            public void onSuccess(String address, float temperature) {
                UtilsLog.logD("jsmith", "fetch success:" + address + " ," + temperature);
                // A successful fetch is forwarded as event_weather_result, with the address and
                // temperature in a Bundle. Failures are only logged and post no event.
                Bundle result = new Bundle();
                result.putString("address", address);
                result.putFloat("temperature", temperature);
                Bus.INSTANCE.postEvent("event_weather_result", result);
            }

            @Override
            public void onFail() {
                UtilsLog.logD("jsmith", "fetch fail");
            }
        });

    }
}
