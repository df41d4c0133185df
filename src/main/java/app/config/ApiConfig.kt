/*
 * Holds the backend endpoint paths, most built by string templates on basePath, plus static page
 * URLs and a device-id key. hostUrl and deviceId are getters evaluated on each read through
 * AppFactory.application.
 */
package app.config

import cm.lib.utils.UtilsEnv
import com.yd.reading.elder.R

object ApiConfig {
    const val host = "api.backend.example"
    val hostUrl: String
        get() = "http://" + application.getString(R.string.backend_host)
    const val basePath = "/api/v1/reading_news_elder/video_editor/"
    const val jokePath = "${basePath}gold_coin/joke"
    const val loginPath = "${basePath}login"
    const val userBackAddPath = "${basePath}user_back/add"
    const val logoutPath = "${basePath}logout"
    const val listPath = "${basePath}list"
    const val checkinPath = "${basePath}gold_coin/checkin"
    const val taskListPath = "${basePath}gold_coin/task_list"
    const val dailyDataPath = "${basePath}gold_coin/daily_data"
    /**
     * This path does not start from basePath.
     */
    const val learningListPath = "/api/v1/reading_news_elder/learning/list"
    val configPath = "${basePath}gold_coin/config"
    val receiveCoinPath = "${basePath}gold_coin/receive_coin"
    val alipayBindPath = "${basePath}gold_coin/alipay_bind"
    val wechatBindPath = "${basePath}gold_coin/wechat_bind"
    val accountPath = "${basePath}gold_coin/account"
    val cashoutListPath = "${basePath}gold_coin/cashout_list"
    val cashoutPath = "${basePath}gold_coin/cashout"

    const val privacyUrl = "http://static.pages.example/docs/privacy.html"
    const val userAgreementUrl = "http://static.pages.example/docs/user_agreement.html"

    const val deviceIdKey = "device_id"

    /**
     * Appends the receiver and then the package segment to hostUrl with no separator added; for
     * example, "abc".buildPackageUrl() gives hostUrl + "abc/com.yd.reading.elder".
     */
    fun String.buildPackageUrl() = hostUrl + this + "/com.yd.reading.elder"

    const val callerShowUrl = "http://static.pages.example/docs/caller_show/index.html"

    val deviceId: String
        get() = UtilsEnv.getPhoneID(application)
    /**
     * Reads AppFactory's lateinit application, so hostUrl, deviceId and buildPackageUrl throw
     * UninitializedPropertyAccessException if it has not been assigned yet.
     */
    private val application
        get() = AppFactory.application
}
