package app.weather.factory.fetch;

import app.weather.factory.AppFactory;
import cm.lib.core.in.ICMObserver;
import lib.weather.core.api.mgr.WeatherMgr;

/**
 * The weather fetch under the name WeatherAppInit uses: the same object as WeatherMgr, whose
 * implementation WeatherMgrImpl does the work.
 */
public interface WeatherFetcher extends ICMObserver<WeatherFetcher.Listener> {

    static WeatherFetcher getInstance() {
        return AppFactory.obtain().createInstance(WeatherMgr.class);
    }

    /** Reads the last known location and asks the backend for the weather there. */
    void fetchWeatherInfo();

    interface Listener {
        void onSuccess(String address, float temperature);

        void onFail();
    }
}
