/*
 * Settings page shown inside the settings activity. Its rows show a toast, open a web page or
 * start another activity, and one switch toggles personalized recommendation through ISettingMgr.
 * A click flips the stored state, and the switch icon is repainted through onRecommendChanged.
 * That happens once at init and again on each onRecommendStateChanged callback. The row is hidden
 * when the cloud config's isIcSwitch is false.
 */
package cm.largeboard.main.setting

import android.content.Intent
import android.view.LayoutInflater
import cm.largeboard.R
import cm.largeboard.core.config.ICloudConfig
import cm.largeboard.core.factory.MyFactory
import cm.largeboard.core.setting.ISettingListener
import cm.largeboard.core.setting.ISettingMgr
import cm.largeboard.databinding.FragmentMainSettingBinding
import cm.largeboard.utils.ResourceUtils
import cm.largeboard.utils.ViewUtils
import cm.logic.utils.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.model.base.base.BaseFragment

@Route(path = "/app/SettingFragment")
class SettingFragment : BaseFragment<FragmentMainSettingBinding>() {
    /**
     * Both managers come from MyFactory when the fragment is constructed, before any view exists.
     */
    private val settingMgr: ISettingMgr =
        MyFactory.sInstance.createInstance(ISettingMgr::class.java)
    private val cloudConfig: ICloudConfig =
        MyFactory.sInstance.createInstance(ICloudConfig::class.java)

    override fun initViewBinding(inflater: LayoutInflater): FragmentMainSettingBinding {
        return FragmentMainSettingBinding.inflate(inflater)
    }

    override fun init() {
        // Without an attached activity there is no context for the launches below, so no listeners
        // are set at all.
        val activityContext = activity ?: return

        viewBinding.viewCheckUpdate.setOnClickListener {
            // This row and the clear-cache row below only show a toast; nothing is checked or
            // cleared here.
            ToastUtils.show(R.string.already_latest_version)
        }
        viewBinding.viewClearCache.setOnClickListener {
            ToastUtils.show(R.string.clear_cache_success)
        }
        viewBinding.viewUserAgreement.setOnClickListener {
            WebViewActivity.start(
                activityContext,
                "http://h5.app.example/h5/user_agreement.html",
                ResourceUtils.getString(R.string.user_agreement)
            )
        }
        viewBinding.viewPrivacyPolicy.setOnClickListener {
            WebViewActivity.start(
                activityContext,
                "http://h5.app.example/h5/privacy_policy.html",
                ResourceUtils.getString(R.string.privacy_policy)
            )
        }
        viewBinding.viewSuggest.setOnClickListener {
            startActivity(Intent(activityContext, SuggestActivity::class.java))
        }
        viewBinding.viewAbout.setOnClickListener {
            startActivity(Intent(activityContext, AboutActivity::class.java))
        }

        viewBinding.viewPersonalizedRecommendation.setOnSwitchClick {
            // Reads the current state and writes its inverse, so true becomes false. The switch
            // icon is not touched here; it changes only through onRecommendChanged.
            settingMgr.setRecommendOpen(!settingMgr.isRecommendOpen())
        }

        // Paints the stored state now, so the switch is correct before any change is reported.
        onRecommendChanged(settingMgr.isRecommendOpen())

        // Passing viewLifecycleOwner ties the registration to the fragment's view rather than to
        // the fragment itself.
        settingMgr.addListener(
            viewLifecycleOwner,
            object : ISettingListener {
                override fun onRecommendStateChanged(isOpen: Boolean) {
                    // The hint toast appears only when recommendation is turned off; turning it on
                    // just updates the switch.
                    if (!isOpen) {
                        ToastUtils.show(R.string.personalized_recommendation_close_hint)
                    }
                    onRecommendChanged(isOpen)
                }
            }
        )

        // Hiding comes after the listener is added, so the switch state is still kept in step
        // while the row is invisible.
        if (!cloudConfig.isIcSwitch()) {
            ViewUtils.hide(viewBinding.viewPersonalizedRecommendation)
        }
    }

    override fun release() {
    }

    private fun onRecommendChanged(isOpen: Boolean) {
        // isSelected carries the on or off look. ivSwitch is nullable, so nothing is set when the
        // row has no such view.
        viewBinding.viewPersonalizedRecommendation.ivSwitch?.isSelected = isOpen
    }
}
