/*
 * About screen that shows a fixed version label and closes from its title bar. It opens the user
 * agreement and privacy policy pages in WebViewActivity, with titles taken from string resources.
 */
package cm.largeboard.main.setting

import android.view.LayoutInflater
import cm.largeboard.R
import cm.largeboard.databinding.ActivityAboutBinding
import app.debug.DebugTapCounter
import cm.largeboard.utils.ResourceUtils
import com.model.base.base.BaseActivity

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    override fun initViewBinding(inflater: LayoutInflater): ActivityAboutBinding = ActivityAboutBinding.inflate(inflater)

    override fun init() {
        // Clicks on this view are forwarded to the log switch
        val logSwitch = DebugTapCounter()
        // One counter is created per init and captured by the listener, so every click on this
        // view reaches the same instance.
        viewBinding.viewLogSwitch.setOnClickListener { logSwitch.onDebugClick(it) }
        viewBinding.tvVersion.text = "1.0.1"

        viewBinding.viewUserAgreement.setOnClickListener {
            // The page title is looked up through ResourceUtils each time the row is clicked.
            WebViewActivity.start(this, "http://h5.app.example/h5/user_agreement.html", ResourceUtils.getString(R.string.user_agreement))
        }

        viewBinding.viewPrivacyPolicy.setOnClickListener {
            WebViewActivity.start(this, "http://h5.app.example/h5/privacy_policy.html", ResourceUtils.getString(R.string.privacy_policy))
        }
        viewBinding.titleBar.setOnClickCloseListener {
            // The title bar's close action only finishes this activity.
            finish()
        }
    }
}
