/*
 * Host activity routed as /app/SettingActivity. It gets the settings fragment by its route through
 * navigationFragment and adds it to fragment_container under a fixed tag.
 */
package cm.largeboard.main.setting

import android.view.LayoutInflater
import cm.largeboard.R
import cm.largeboard.databinding.ActivityMainSettingBinding
import cm.lib.utils.navigationFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.model.base.base.BaseActivity

@Route(path = "/app/SettingActivity")
class SettingActivity : BaseActivity<ActivityMainSettingBinding>() {
    override fun initViewBinding(inflater: LayoutInflater): ActivityMainSettingBinding {
        return ActivityMainSettingBinding.inflate(inflater)
    }

    override fun init() {
        super.init()

        // The fragment is already attached, nothing to add
        if (supportFragmentManager.findFragmentByTag(fragmentTag) != null) {
            return
        }
        val fragment = navigationFragment("/app/SettingFragment")
        // When navigationFragment returns null, nothing is added and the container stays empty.
        fragment?.let {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, it, fragmentTag)
                .commit()
        }
    }

    companion object {
        /**
         * The same tag is used for the lookup above and for the add, so both always match.
         */
        const val fragmentTag = "setting_fragment"
    }
}
