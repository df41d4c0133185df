/*
 * Robolectric tests drive the settings screens by tapping views by id, then check the activity
 * started next, the latest toast, a WebView's last loaded URL, or whether an alert or screen has
 * closed. Each test enters through the local openMain, which also waits for the cloud config.
 * ShadowToast keeps the latest toast, so a test resets it before counting toasts. Results that are
 * not ready at once are polled with waitUntil. The recommendation test changes the shared cloud
 * config and sets it back at the end.
 */
package com.yd.reading.elder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.ApiConfig
import app.setting.SettingService
import cm.largeboard.core.config.ICloudConfig
import cm.largeboard.core.factory.MyFactory
import cm.largeboard.main.money.WithdrawRecordActivity
import cm.largeboard.main.money.alert.WithdrawSuccessAlert
import cm.largeboard.main.setting.*
import cm.largeboard.view.SwitchItemView
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.yd.reading.elder.wxapi.WXEntryActivity
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingTest : AppTest() {
    /**
     * A getter is evaluated on every access, so this goes through the factory each time instead of
     * keeping one result in the test.
     */
    private val config get() = MyFactory.sInstance.createInstance(ICloudConfig::class.java)
    /**
     * Returns the text of the newest toast shown. It stays set until ShadowToast.reset(), so an
     * earlier toast can still be read if a tap shows none.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * The found view is not null-checked, so an id missing from the current layout fails here with
     * an exception rather than a failed assertion.
     */
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * Hides AppTest.openMain behind a version that also blocks until the splash scene config has
     * been parsed, so rows that depend on the cloud config are laid out from it.
     */
    private fun openMain(): MainActivity = AppTest.openMain().also {
        waitUntil { config.getSceneConfig("splash") != null } // the cloud config is in
    }

    /** From the poetry tab's settings icon. */
    private fun openSettings() = openMain().run {
        tap(R.id.iv_setting)
        // The value of started is the run block's result, so openSettings returns the
        // SettingActivity that the icon tap launched.
        started(SettingActivity::class.java)
    }

    /**
     * Both the URL the WebView shadow last loaded and the centred title must match for the page to
     * count as opened from the given row.
     */
    private fun assertPage(page: WebViewActivity, url: String, title: String) {
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals(title, page.findViewById<TextView>(R.id.tv_center_title).text)
    }

    @Test
    fun settingsRows() {
        val settings = openSettings()
        // A missing or differently typed fragment already fails at the non-null cast, before
        // assertNotNull runs.
        assertNotNull(settings.supportFragmentManager.findFragmentByTag(SettingActivity.fragmentTag) as SettingFragment)
        settings.tap(R.id.view_check_update)
        // The check-update row answers with the "already the latest version" toast, and
        // clear-cache answers with a "cache cleared" toast.
        assertEquals("已是最新版本", toast())
        settings.tap(R.id.view_clear_cache)
        assertEquals("清除缓存成功", toast())
        settings.tap(R.id.view_user_agreement)
        assertPage(started(WebViewActivity::class.java), "http://h5.app.example/h5/user_agreement.html", "用户协议")
        settings.tap(R.id.view_privacy_policy)
        assertPage(started(WebViewActivity::class.java), "http://h5.app.example/h5/privacy_policy.html", "隐私政策")
        settings.tap(R.id.view_suggest)
        started(SuggestActivity::class.java)
        settings.tap(R.id.view_about)
        started(AboutActivity::class.java)
    }

    @Test
    fun recommendationSwitchAndConfig() {
        val settingMgr = MyFactory.sInstance.createInstance(SettingService::class.java)
        val row = openSettings().findViewById<SwitchItemView>(R.id.view_personalized_recommendation)
        assertEquals(View.VISIBLE, row.visibility)
        // The switch's selected state and SettingService are checked together, so the view and the
        // stored setting must change in step.
        assertTrue(row.ivSwitch!!.isSelected && settingMgr.isRecommendOpen())
        row.ivSwitch!!.performClick()
        assertFalse(row.ivSwitch!!.isSelected || settingMgr.isRecommendOpen())
        assertEquals("已关闭个性化推荐，推荐内容将不再结合您的喜好", toast())
        // Cleared so that the count below sees only what turning the switch back on shows.
        ShadowToast.reset()
        row.ivSwitch!!.performClick()
        assertTrue(row.ivSwitch!!.isSelected && settingMgr.isRecommendOpen())
        assertEquals(0, ShadowToast.shownToastCount()) // no hint when turned on

        // With ic_swich false, a newly opened settings screen has the row GONE. The last line of
        // the test sets the flag back to true.
        config.parseConfig(JSONObject("""{"config":{"ic_swich":false}}"""))
        assertEquals(View.GONE, openSettings().findViewById<View>(R.id.view_personalized_recommendation).visibility)
        config.parseConfig(JSONObject("""{"config":{"ic_swich":true}}"""))
    }

    @Test
    fun suggestionSentOrRefused() {
        openSettings().tap(R.id.view_suggest)
        val suggest = started(SuggestActivity::class.java)
        // Non-empty text gets the "submitted, thanks for your feedback" toast. Empty text gets the
        // "submit failed, try again later" toast. Both are polled.
        suggest.findViewById<EditText>(R.id.et_suggest).setText("字再大一些")
        suggest.tap(R.id.btn_submit)
        waitUntil { toast() == "提交成功，感谢您的反馈" }
        suggest.findViewById<EditText>(R.id.et_suggest).setText("")
        suggest.tap(R.id.btn_submit)
        waitUntil { toast() == "提交失败，请稍后重试" }
    }

    @Test
    fun aboutScreen() {
        openSettings().tap(R.id.view_about)
        val about = started(AboutActivity::class.java)
        assertEquals("1.0.1", about.findViewById<TextView>(R.id.tv_version).text)
        about.tap(R.id.view_privacy_policy)
        assertPage(started(WebViewActivity::class.java), "http://h5.app.example/h5/privacy_policy.html", "隐私政策")

        ShadowToast.reset()
        // Five quick taps on the log row show no toast on their own, as the assertion after the
        // slow tap confirms.
        repeat(5) { about.tap(R.id.view_log_switch) }
        // Sleeping 1100 ms puts the sixth tap more than one second after the fifth.
        Thread.sleep(1100)
        about.tap(R.id.view_log_switch) // a slow sixth tap starts the count again
        assertEquals(0, ShadowToast.shownToastCount())
        // The slow tap counted as 1, so these five bring the new run to 6 taps. The toast
        // therefore needs the sixth quick tap of a run.
        repeat(5) { about.tap(R.id.view_log_switch) }
        // The toast's first line is the build's app string and its last line is the device id from
        // ApiConfig.
        assertTrue(toast().startsWith("app:word_z2XIAOMICampaign_1_release\n"))
        assertTrue(toast().endsWith("\ndeviceId:" + ApiConfig.deviceId))

        about.tap(R.id.iv_back)
        assertTrue(about.isFinishing)
    }

    @Test
    fun bindScreenStaysWithoutWeChatAndClosesOnBind() {
        BindWechatActivity.start(openMain())
        val bind = started(BindWechatActivity::class.java)
        // Robolectric has no WeChat client installed, so binding shows the "client not installed"
        // toast and the screen stays open.
        bind.tap(R.id.btn_bind)
        assertEquals("您还未安装微信客户端", toast())
        assertFalse(bind.isFinishing)
        // A separately built WXEntryActivity receives a successful SendAuth response through
        // onResp, as the SDK callback would. The bind screen then finishes once binding completes,
        // which is why it is polled.
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            .onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "auth-code" })
        waitUntil { bind.isFinishing }
    }

    @Test
    fun withdrawAlertAndRecords() {
        val main = openMain()
        val closed = WithdrawSuccessAlert(main).apply { show() }
        // The close button only dismisses the alert. View-record also dismisses it and starts
        // WithdrawRecordActivity.
        closed.viewBinding.btnClose.performClick()
        assertFalse(closed.isShowing)
        val alert = WithdrawSuccessAlert(main).apply { show() }
        alert.viewBinding.btnViewRecord.performClick()
        assertFalse(alert.isShowing)

        val records = started(WithdrawRecordActivity::class.java)
        val list = records.findViewById<RecyclerView>(R.id.recycler_view)
        // Index 1 relies on the header following the title bar as a sibling of the list in the
        // layout. Reordering that layout breaks this lookup.
        val header = (list.parent as ViewGroup).getChildAt(1) // under the title bar
        assertEquals("提现时间", header.findViewById<TextView>(R.id.tv_left_title).text)
        // Both counts are awaited: the adapter must hold 3 records and the RecyclerView must have
        // laid out 3 rows, so getChildAt(0) below exists.
        waitUntil { list.adapter!!.itemCount == 3 && list.childCount == 3 }
        assertEquals("0.30", list.getChildAt(0).findViewById<TextView>(R.id.tv_right_title).text)
    }
}
