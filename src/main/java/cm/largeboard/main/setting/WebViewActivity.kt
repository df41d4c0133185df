/*
 * Shows a web page under a title bar, both taken from the intent extras that start puts in.
 */
package cm.largeboard.main.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import cm.largeboard.R
import com.model.base.view.MyToolbar

/** A web page under a title bar. */
class WebViewActivity : AppCompatActivity() {
    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"

        /**
         * onCreate reads the url and title only from these two extras, so this is the way to open
         * the screen with both set.
         */
        fun start(context: Context, url: String, title: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(KEY_URL, url).putExtra(KEY_TITLE, title))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        findViewById<MyToolbar>(R.id.title_bar).setTitle(intent.getStringExtra(KEY_TITLE))
        // A missing url extra becomes an empty string rather than null.
        findViewById<WebView>(R.id.web_view).loadUrl(intent.getStringExtra(KEY_URL).orEmpty())
    }
}
