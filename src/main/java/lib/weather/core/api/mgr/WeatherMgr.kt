package lib.weather.core.api.mgr

import cm.lib.core.`in`.ICMMgr

/** Placeholder so that AppFactory compiles; the weather issue writes the real one. */
interface WeatherMgr : ICMMgr
