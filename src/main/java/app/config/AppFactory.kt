/*
 * A CMFactory subclass with a single companion instance. Its init block replaces
 * mCMFactoryInterfaceMap with a fresh HashMap, then registers one implementation class per manager
 * interface. The Application is set from outside through the lateinit property, and ApiConfig
 * reaches it through the companion getter.
 */
package app.config

import android.app.Application
import app.account.AccountService
import app.ad.AdMgr
import app.charge.ChargeMgr
import app.config2.AppConfig
import app.config2.IAppConfig
import app.display.DisplayMgr
import app.font.FontMgr
import app.font.FontMgrImpl
import app.hotlist.HotListMgr
import app.hotlist.IHotListMgr
import app.page.PageMgr
import app.page.PageMgrImpl
import app.setting.SettingService
import app.task.TaskMgr
import app.task.cooldown.CooldownManager
import app.task.cooldown.CooldownManagerImpl
import app.withdraw.WithdrawMgr
import app.wxlogin.ActivityMgr
import app.wxlogin.WeChatLoginMgr
import cm.largeboard.core.account.AccountMgr
import cm.largeboard.core.bind.BindMgr
import cm.largeboard.core.charge.ChargeMgrImpl
import cm.largeboard.core.config.ISceneConfig
import cm.largeboard.core.config.SceneConfig
import cm.largeboard.core.rewardad.RewardAdMgr
import cm.largeboard.core.setting.SettingMgr
import cm.largeboard.core.task.TaskMgrImpl
import cm.largeboard.core.withdraw.WithdrawMgrImpl
import cm.lib.core.im.CMFactory
import cm.lib.core.`in`.ICMObj
import java.util.Arrays
import lib.weather.core.api.mgr.WeatherMgr
import lib.weather.core.api.mgr.WeatherMgrImpl

class AppFactory constructor() : CMFactory() {
    companion object {
        /**
         * Built when the companion initializes, which runs the init block and fills the
         * registration map.
         */
        val instance = AppFactory()

        /**
         * Delegates to the lateinit property, so reading it before assignment throws.
         */
        val application: Application
            get() = instance.application

        /**
         * JvmStatic exposes this getter as a static method to Java callers.
         */
        @JvmStatic
        val sharedInstance: AppFactory
            get() = instance
    }

    init {
        // Must come before the registerImpl calls, since each one writes into this map.
        mCMFactoryInterfaceMap = HashMap()
        registerImpl(IAppConfig::class.java, AppConfig::class.java)
        registerImpl(SettingService::class.java, SettingMgr::class.java)
        // DisplayMgr is bound to BindMgr here.
        registerImpl(DisplayMgr::class.java, BindMgr::class.java)
        registerImpl(ActivityMgr::class.java, WeChatLoginMgr::class.java)
        registerImpl(AccountService::class.java, AccountMgr::class.java)
        registerImpl(ChargeMgr::class.java, ChargeMgrImpl::class.java)
        registerImpl(AdMgr::class.java, RewardAdMgr::class.java)
        registerImpl(TaskMgr::class.java, TaskMgrImpl::class.java)
        registerImpl(WithdrawMgr::class.java, WithdrawMgrImpl::class.java)
        registerImpl(FontMgr::class.java, FontMgrImpl::class.java)
        registerImpl(IHotListMgr::class.java, HotListMgr::class.java)
        registerImpl(WeatherMgr::class.java, WeatherMgrImpl::class.java)
        registerImpl(PageMgr::class.java, PageMgrImpl::class.java)
        registerImpl(ISceneConfig::class.java, SceneConfig::class.java)
        registerImpl(CooldownManager::class.java, CooldownManagerImpl::class.java)
    }

    /**
     * No initializer; it stays unset until assigned, and every shown reader goes through it.
     */
    lateinit var application: Application

    // Maps the interface to its implementation classes; the instance slots start out empty.
    private fun <T : ICMObj> registerImpl(classInterface: Class<T>, vararg implements: Class<out T>) {
        // Copies the vararg array and pairs it with a null-filled instance array of equal length,
        // index-aligned. Each call in init passes one class, so both arrays have length 1.
        val implementMap = CMFactory.CMFactoryImplementMap(
            Arrays.copyOf(implements, implements.size),
            arrayOfNulls<ICMObj>(implements.size)
        )
        // A second registration for the same interface would replace the first; each interface
        // appears once in init.
        mCMFactoryInterfaceMap.put(classInterface, implementMap)
    }
}
