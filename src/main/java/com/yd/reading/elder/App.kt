package com.yd.reading.elder

import android.app.Application
import app.config3.PoetryInitializer
import app.water.reminder.core.AppServices
import cm.lib.CMLibFactory
import cm.logic.core.init.`in`.IInitMgr
import cm.logic.utils.UtilsMgr
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV

/** Sets every module of the app going. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        CMLibFactory.setApplication(this)
        ARouter.init(this)
        PoetryInitializer.init(this, getString(R.string.backend_host))
        AppServices.init(this)
        UtilsMgr.getLogicMgr(IInitMgr::class.java).init()
    }
}
