/*
 * Starts the app's modules in onCreate, in a fixed order. First comes MMKV storage, then the
 * application reference for the library and app factories, then routing. Next come the content,
 * service, joke and weather modules, with the backend host and the weather key read from string
 * resources. Then the init, page, hot-list and app-config managers start, and the cloud config
 * request comes last.
 */
package com.yd.reading.elder

import android.app.Application
import app.config.AppFactory
import app.config2.IAppConfig
import app.config3.PoetryInitializer
import app.weather.WeatherAppInit
import app.hotlist.IHotListMgr
import app.page.PageMgr
import app.water.reminder.core.AppServices
import com.alvaza.joke.core.JokeFactory
import cm.lib.CMLibFactory
import cm.logic.core.config.`in`.IConfigMgr
import cm.logic.core.init.`in`.IInitMgr
import cm.logic.utils.UtilsMgr
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV

/** Sets every module of the app going. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // MMKV must be initialized before any MMKV instance is opened, so it runs first.
        MMKV.initialize(this)
        CMLibFactory.setApplication(this)
        AppFactory.instance.application = this
        ARouter.init(this)
        PoetryInitializer.init(this, getString(R.string.backend_host))
        AppServices.init(this)
        JokeFactory.instance.application = this
        UtilsMgr.getLogicMgr(IInitMgr::class.java).init()
        // The weather SDK receives the splash screen's class name as a string.
        WeatherAppInit.initWeatherSdk(this, getString(R.string.weather_app_key), SplashActivity::class.java.name)
        AppFactory.instance.createInstance(PageMgr::class.java).init(this)
        AppFactory.instance.createInstance(IHotListMgr::class.java).init()
        AppFactory.instance.createInstance(IAppConfig::class.java).init()
        UtilsMgr.getLogicMgr(IConfigMgr::class.java).requestConfig()
    }
}
