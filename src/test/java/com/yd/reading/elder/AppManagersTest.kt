/*
 * Robolectric tests of the app's managers. Each test gets a manager from AppFactory, drives it,
 * and polls with waitUntil for replies that arrive asynchronously. The tests cover the cloud
 * config and the tabs it picks, SDK init and policy order, and the account, charge, display,
 * WeChat login, withdraw and font managers. They also check that the factory shares instances. The
 * channel and the backend are changed in some tests and put back before those tests end.
 */
package com.yd.reading.elder

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountService
import app.ad.AdMgr
import app.charge.ChargeMgr
import app.config.AppFactory
import app.config2.IAppConfig
import app.display.DisplayListener
import app.display.DisplayMgr
import app.font.FontMgr
import app.hotlist.IHotListMgr
import app.page.PageMgr
import app.setting.SettingService
import app.task.TaskMgr
import app.withdraw.WithdrawMgr
import app.wxlogin.ActivityMgr
import cm.largeboard.bean.WithdrawRecordBean
import cm.largeboard.core.charge.Type
import cm.largeboard.core.config.ICloudConfig
import cm.largeboard.core.config.ISceneConfig
import cm.largeboard.core.factory.MyFactory
import cm.largeboard.core.setting.ISettingMgr
import cm.lib.utils.UtilsPermissions
import cm.logic.core.config.ConfigMgr
import cm.logic.core.config.`in`.IConfigMgr
import cm.logic.core.init.`in`.IInitMgr
import cm.logic.core.init.`in`.IInitMgrListener
import cm.logic.utils.UtilsLogic
import cm.logic.utils.UtilsMgr
import com.model.base.utils.FontLevel
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.yd.reading.elder.wxapi.WXEntryActivity
import lib.base.view.utils.ViewUtils
import lib.weather.core.api.mgr.WeatherMgr
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppManagersTest : AppTest() {
    /**
     * Shorthand for the factory's instance of a type.
     */
    private fun <T> mgr(type: Class<T>): T = AppFactory.instance.createInstance(type)


    @Test
    fun cloudConfigFromStart() {
        openMain()
        val config = mgr(IAppConfig::class.java)
        // The splash scene is awaited as the sign that the cloud config reply has been parsed; the
        // other scenes, tabs and switches are checked after it.
        waitUntil { config.getSceneConfig("splash") != null }
        assertNotNull(config.getSceneConfig("reward_video"))
        assertNotNull(config.getSceneConfig("exit_dialog")) // after values that are no object
        assertEquals(listOf("joke", "weather"), config.tabList)
        assertTrue(config.isIcSwitch && config.isAdEnable)

        // The channel is set only for this parse and reset to null afterwards, so the match
        // against no_ad_channel_list applies here only. Together with ic_swich false, both
        // switches must then read false. The test expects a config without tab_list to give photo,
        // joke and weather.
        UtilsLogic.sChannel = "xiaomi"
        config.parseConfig(JSONObject("""{"config":{"no_ad_channel_list":["xiaomi"],"ic_swich":false}}"""))
        UtilsLogic.sChannel = null
        assertFalse(config.isAdEnable || config.isIcSwitch)
        assertEquals(listOf("photo", "joke", "weather"), config.tabList)
    }

    @Test
    fun tabsFollowCloudTabList() {
        val config = mgr(IAppConfig::class.java)
        waitUntil { config.getSceneConfig("splash") != null }
        // Parsed before MainActivity opens, because the activity reads tabList once at
        // construction. tab_list names photo and joke, so the always-present poetry and drink tabs
        // show along with joke, and weather is left out: three labels in the order of tabs.
        config.parseConfig(JSONObject("""{"config":{"tab_list":["photo","joke"]}}"""))
        val tabBar = openMain().findViewById<LinearLayout>(R.id.tab_bar)
        assertEquals(listOf("诗词", "笑话", "饮水"), (0 until tabBar.childCount).map { (tabBar.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun canInitSdkKeptForNextStart() {
        // With the policy not agreed, the test waits until the config manager allows SDK init. A
        // fresh ConfigMgr must already allow it before any reply, so the answer is expected to be
        // stored.
        UtilsPermissions.setUserAgreePolicy(false)
        waitUntil { UtilsMgr.getLogicMgr(IConfigMgr::class.java).canInitSdk() }
        assertTrue(ConfigMgr().canInitSdk()) // the next start's config manager, before its reply
        val init = UtilsMgr.getLogicMgr(IInitMgr::class.java)
        val events = mutableListOf<String>()
        init.addListener(object : IInitMgrListener {
            override fun onInitSdk() { events.add("sdk") }
            override fun onAgreePolicy() {}
            override fun onInitComplete() {}
        })
        // Only onInitSdk is expected, because without the policy agreed neither onAgreePolicy nor
        // onInitComplete fires.
        init.init() // as the next start does, before the policy is agreed
        assertEquals(listOf("sdk"), events)
    }

    @Test
    fun accountStateAndLogout() {
        openMain()
        val account = mgr(AccountService::class.java)
        assertFalse(account.isLoggedIn())
        account.setToken("token-1")
        account.setTotalCoin(300)
        // The second argument of setLoginState is read back as coinRate, here 10000.
        account.setLoginState(true, 10000)
        assertTrue(account.isLoggedIn())
        assertEquals(300L, account.totalCoin)
        assertEquals(10000L, account.coinRate)
        account.logout()
        assertFalse(account.isLoggedIn())
        // After logout, the coin total and the coin rate are expected to add up to 0.
        assertEquals(0L, account.totalCoin + account.coinRate)
    }

    @Test
    fun chargeConfigAndReceiveGold() {
        val main = openMain()
        val charge = mgr(ChargeMgr::class.java)
        val account = mgr(AccountService::class.java)
        // Cleared first, so checkInInfo stays null until this test's config reply arrives and the
        // wait below means something.
        charge.clear()
        charge.requestConfig()
        waitUntil { charge.checkInInfo != null }
        assertFalse(charge.isCheckedIn)
        assertEquals("pay_1001" to "official", charge.getPayId() to charge.getChannelName())
        assertEquals(5, charge.getRewardCount())
        assertEquals(1200L, charge.getTotalCharge())
        assertTrue(charge.isChargeEnabled())

        // A zero amount is refused, so a total of exactly 30 shows that only the second call
        // counted.
        charge.receiveGold(Type.CHECK_IN, 1, 0) // refused: no coins
        charge.receiveGold(Type.CHECK_IN, 1, 30)
        waitUntil { account.totalCoin == 30L }

        var rewarded = false
        // The LifecycleOwner wraps the main screen's lifecycle. No reward is expected to be ready,
        // so the reward callback must not run.
        charge.showInspireVideo(main, object : LifecycleOwner { override fun getLifecycle() = main.lifecycle }, 1) { rewarded = true }
        assertFalse(rewarded || charge.isRewardReady())
        charge.clear()
        assertNull(charge.checkInInfo)
    }

    @Test
    fun bindWeChatFromApplyMode() {
        val main = openMain()
        val applied = mutableListOf<Int>()
        val display = mgr(DisplayMgr::class.java)
        display.addListener(main, object : DisplayListener {
            override fun onModeApplied(mode: Int) { applied.add(mode) }
        })
        // Applying MODE_SECOND goes through WeChat binding. Without a WeChat client, only the
        // expected toast appears and the mode is not applied yet.
        display.applyMode(main, DisplayMgr.MODE_SECOND)
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())

        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // The cancelled response must change nothing. Only the ERR_OK response with an auth code
        // binds the account and applies the mode, so applied must hold MODE_SECOND exactly once.
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "auth-code" })
        waitUntil { applied.isNotEmpty() }
        assertEquals(listOf(DisplayMgr.MODE_SECOND), applied)
        val account = mgr(AccountService::class.java)
        assertTrue(account.isWeChatBound())
        assertEquals("微信用户code", account.getWechatName())
    }

    @Test
    fun initCompletesWhenTasksAreDone() {
        UtilsPermissions.setUserAgreePolicy(false)
        // Starting the splash screen with the policy unagreed brings up the policy dialog;
        // clicking its positive button agrees.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val init = UtilsMgr.getLogicMgr(IInitMgr::class.java)
        val events = mutableListOf<String>()
        val listener = object : IInitMgrListener {
            override fun onInitSdk() { events.add("sdk") }
            override fun onAgreePolicy() { events.add("agree") }
            override fun onInitComplete() { events.add("complete") }
        }
        init.addListener(listener)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the posted steps, so the three events must have arrived in
        // the order sdk, agree, complete.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("sdk", "agree", "complete"), events)

        events.clear()
        // Tasks are counted by name. With a and b added, removing a and the never-added c leaves b
        // pending, so nothing fires. Removing b then fires complete once, and removing b again
        // fires nothing more.
        init.addTaskCount("a")
        init.addTaskCount("b")
        init.reduceTaskCount("a")
        init.reduceTaskCount("c")
        assertTrue(events.isEmpty())
        init.reduceTaskCount("b")
        init.reduceTaskCount("b")
        assertEquals(listOf("complete"), events)
        assertTrue(init.hasInit())
        init.removeListener(listener)
    }

    @Test
    fun factoryGivesOneManagerAndNewScenes() {
        val main = openMain()
        val factory = AppFactory.instance
        // Each of these manager types must return the same instance on every call.
        listOf(IAppConfig::class.java, SettingService::class.java, DisplayMgr::class.java, ActivityMgr::class.java,
            AccountService::class.java, ChargeMgr::class.java, AdMgr::class.java, TaskMgr::class.java, WithdrawMgr::class.java,
            FontMgr::class.java, IHotListMgr::class.java, WeatherMgr::class.java, PageMgr::class.java
        ).forEach { assertSame(factory.createInstance(it)!!, factory.createInstance(it)) }
        // Scene configs are the exception: each call builds a new one.
        assertNotSame(factory.createInstance(ISceneConfig::class.java), factory.createInstance(ISceneConfig::class.java))
        assertSame(factory, MyFactory.sInstance)
        // Two interfaces can name one manager: IAppConfig with ICloudConfig, and SettingService
        // with ISettingMgr.
        assertSame(mgr(IAppConfig::class.java), mgr(ICloudConfig::class.java))
        assertSame(mgr(SettingService::class.java), mgr(ISettingMgr::class.java))
        // With a null first argument, showRewardAd is expected to report false.
        assertFalse(mgr(AdMgr::class.java).showRewardAd(null, main))
    }

    @Test
    fun withdrawRecordsFromBackend() {
        openMain()
        var records: List<WithdrawRecordBean>? = null
        mgr(WithdrawMgr::class.java).requestWithdrawRecords { records = it }
        waitUntil { records != null }
        // The backend's records must come back in this order, with their money as two-decimal
        // strings.
        assertEquals(listOf("0.30", "1.00", "5.00"), records!!.map { it.money })

        // After stopBackend the callback must receive null. startBackend runs afterwards so the
        // following tests have a backend again.
        stopBackend()
        var failed = false
        mgr(WithdrawMgr::class.java).requestWithdrawRecords { failed = it == null }
        waitUntil { failed }
        startBackend()
    }

    @Test
    fun fontChoiceResizesOpenPage() {
        val main = openMain()
        // The first tab's list; the author text size in its first row is what must grow.
        val list = main.findViewById<RecyclerView>(R.id.recycle_view)
        waitUntil { list.childCount > 0 }
        val author = { list.getChildAt(0).findViewById<TextView>(R.id.author).textSize }
        val before = author()
        main.findViewById<View>(R.id.tv_font_size).performClick()
        // Tapping the page's font button and idling the looper must leave the font dialog as the
        // latest dialog.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 0)
        // Item 2 is EXTRA_LARGE in FontLevel's order, so that level must be stored and the text
        // must grow by its scale of 1.4. For example, a 20 px author size becomes 28 px, within
        // 0.5 px. The check assumes the page started at scale 1.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FontLevel.EXTRA_LARGE, ViewUtils.getFontLevel())
        assertEquals(before * 1.4f, author(), 0.5f)
    }
}
