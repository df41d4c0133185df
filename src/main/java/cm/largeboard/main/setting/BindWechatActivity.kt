/*
 * Screen whose bind button asks DisplayMgr to apply MODE_SECOND, and which finishes itself once
 * DisplayMgr reports a mode as applied. start() launches it from any Context. init() registers the
 * listener before wiring the button, so the callback is in place before any mode can be requested
 * from here.
 */
package cm.largeboard.main.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import cm.largeboard.core.display.DisplayListener
import app.display.DisplayMgr
import cm.largeboard.core.factory.MyFactory
import cm.largeboard.databinding.ActivityBindWechatBinding
import cm.largeboard.utils.StatusBarUtils
import com.model.base.base.BaseActivity

class BindWechatActivity : BaseActivity<ActivityBindWechatBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BindWechatActivity::class.java)
            // A context that is not an activity has no task to join, so Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initViewBinding(inflater: LayoutInflater): ActivityBindWechatBinding {
        return ActivityBindWechatBinding.inflate(inflater)
    }

    override fun init() {
        // A colour of 0 is fully transparent in Android's ARGB int colours.
        StatusBarUtils.setColor(this, 0)
        StatusBarUtils.setLightMode(this, false)

        val displayMgr = MyFactory.sInstance.createInstance(DisplayMgr::class.java)
        displayMgr.addListener(this, object : DisplayListener {
            // Any mode value reported here finishes the screen, not just MODE_SECOND.
            override fun onModeApplied(mode: Int) {
                finish()
            }
        })

        viewBinding.btnBind.setOnClickListener {
            displayMgr.applyMode(this, DisplayMgr.MODE_SECOND)
        }
    }
}
