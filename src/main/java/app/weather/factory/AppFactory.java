/*
 * Holds the weather module's single factory. It is created when the class loads, with WeatherMgr
 * mapped to WeatherMgrImpl and an empty one-slot instance array. The application is kept in a
 * separate static field and stays null until setApplication runs, so getApplication callers must
 * come after that call.
 */
package app.weather.factory;

import android.app.Application;

import java.util.HashMap;

import cm.lib.core.im.CMFactory;
import cm.lib.core.in.ICMObj;
import lib.weather.core.api.mgr.WeatherMgr;
import lib.weather.core.api.mgr.WeatherMgrImpl;

/** The weather module's factory and the application it runs in (set by WeatherAppInit). */
public class AppFactory extends CMFactory {
    private static final AppFactory sInstance = new AppFactory();
    private static Application sApplication;

    private AppFactory() {
        mCMFactoryInterfaceMap = new HashMap<>();
        mCMFactoryInterfaceMap.put(WeatherMgr.class, new CMFactoryImplementMap(new Class[]{WeatherMgrImpl.class}, new ICMObj[1]));
    }

    public static AppFactory obtain() {
        return sInstance;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static void setApplication(Application application) {
        sApplication = application;
    }
}
