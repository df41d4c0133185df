/*
 * Sends the text typed in the suggestion field, with the device id, to the backend's feedback path
 * on each submit press. A toast then reports success or failure.
 */
package cm.largeboard.main.setting

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.config.ApiConfig
import app.config.ApiConfig.buildPackageUrl
import cm.largeboard.R
import cm.logic.utils.ToastUtils
import com.model.base.utils.HttpUtils
import com.model.base.utils.ResponseUtils
import com.model.base.view.MyToolbar

/** The user's suggestion, sent to the backend's user_back/add. */
class SuggestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_suggest)
        findViewById<MyToolbar>(R.id.title_bar).setTitle(getString(R.string.setting_suggest))
        val input = findViewById<EditText>(R.id.et_suggest)
        findViewById<View>(R.id.btn_submit).setOnClickListener {
            // The content is sent as typed, even when empty, and each press sends a new request.
            val params = mapOf("content" to input.text.toString(), ApiConfig.deviceIdKey to ApiConfig.deviceId)
            HttpUtils.request(ApiConfig.userBackAddPath.buildPackageUrl(), params) {
                // Only the failure check is used, so the response data is read as Any.
                val failed = ResponseUtils.isFailed(ResponseUtils.getResponseBean<Any>(it))
                ToastUtils.show(if (failed) R.string.suggest_failed else R.string.suggest_success)
            }
        }
    }
}
