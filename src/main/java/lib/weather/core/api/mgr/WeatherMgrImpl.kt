package lib.weather.core.api.mgr

/** Placeholder so that AppFactory compiles; the weather issue writes the real one. */
class WeatherMgrImpl : WeatherMgr
