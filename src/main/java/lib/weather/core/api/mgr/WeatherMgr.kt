package lib.weather.core.api.mgr

import app.weather.factory.fetch.WeatherFetcher
import cm.lib.core.`in`.ICMMgr

/** The weather manager; WeatherFetcher is its other name. */
interface WeatherMgr : ICMMgr, WeatherFetcher
