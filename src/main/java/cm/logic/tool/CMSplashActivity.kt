/*
 * Shows the app name as centred text while it decides where to go. The stored policy agreement
 * decides whether the dialog comes first, and subclasses supply only the main screen's class.
 */
package cm.logic.tool

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import cm.lib.utils.UtilsPermissions
import cm.logic.core.init.`in`.IInitMgr
import cm.logic.utils.UtilsMgr
import com.yd.reading.elder.R

/**
 * The launcher screen: on first launch it asks for agreement to the policy (agreeing starts the
 * SDKs, refusing closes the app), then it opens the main screen.
 */
abstract class CMSplashActivity : AppCompatActivity() {
    /**
     * The screen opened after agreement; it is asked for on each launch.
     */
    abstract fun getMainActivityClass(): Class<out Activity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            setText(R.string.app_name)
            textSize = 32f
            gravity = Gravity.CENTER
        })
        if (UtilsPermissions.hasUserAgreePolicy()) {
            openMain()
        } else {
            // Cannot be cancelled, so back or an outside tap cannot skip the choice. Agreeing
            // tells IInitMgr before the main screen opens; refusing only closes the splash.
            AlertDialog.Builder(this)
                .setTitle(R.string.policy_title)
                .setMessage(R.string.policy_content)
                .setCancelable(false)
                .setPositiveButton(R.string.policy_agree) { _, _ ->
                    UtilsMgr.getLogicMgr(IInitMgr::class.java).agreePolicy()
                    openMain()
                }
                .setNegativeButton(R.string.policy_disagree) { _, _ -> finish() }
                .show()
        }
    }

    private fun openMain() {
        startActivity(Intent(this, getMainActivityClass()))
        // Finishing the splash means back from the main screen does not return to it.
        finish()
    }
}
