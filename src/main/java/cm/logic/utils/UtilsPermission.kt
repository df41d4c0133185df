/*
 * Checks permissions against the Application. When any is missing, it chains two dialogs into a
 * one-off system request. The request's launcher is registered under a new key and removed once
 * its result arrives, and block gets the outcome.
 */
package cm.logic.utils

import android.content.pm.PackageManager
import android.text.SpannableString
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cm.lib.CMLibFactory
import cm.lib.utils.showToast
import com.yd.reading.elder.R

/**
 * Runtime permissions asked for in three steps: the policy text, the permission text, then the
 * system's request. Refusing a step, or denying in the system's request, toasts deniedToast.
 */
object UtilsPermission {
    /**
     * Increased on each request, so every registered key differs even when requests overlap.
     */
    private var requestCount = 0

    @JvmStatic
    fun hasAllPermission(permissions: List<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(CMLibFactory.getApplication(), it) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermission(
        activity: AppCompatActivity,
        policyContent: SpannableString,
        permissionContent: SpannableString,
        vararg permissions: String,
        deniedToast: String,
        block: (isSuccess: Boolean, grantPermissions: List<String>, deniedPermissions: List<String>) -> Unit
    ) {
        val all = permissions.toList()
        // Already granted: block reports success at once, with no dialog or toast.
        if (hasAllPermission(all)) {
            block(true, all, listOf())
            return
        }
        // Shared by both dialogs' refuse buttons; it reports every permission as denied and none
        // granted.
        val refuse = {
            deniedToast.showToast()
            block(false, listOf(), all)
        }
        ask(activity, policyContent, R.string.policy_agree, R.string.policy_disagree, refuse) {
            ask(activity, permissionContent, android.R.string.ok, android.R.string.cancel, refuse) {
                // Declared before register so the result callback can unregister its own launcher.
                // Registering with an explicit key on the registry, unlike
                // registerForActivityResult, may happen after the activity has started.
                var launcher: ActivityResultLauncher<Array<String>>? = null
                launcher = activity.activityResultRegistry.register(
                    "UtilsPermission" + requestCount++, ActivityResultContracts.RequestMultiplePermissions()
                ) { result ->
                    launcher?.unregister()
                    // A permission missing from the result counts as denied. Asking for camera and
                    // location with only camera granted toasts and calls block(false, [camera],
                    // [location]).
                    val granted = all.filter { result[it] == true }
                    if (granted.size < all.size) deniedToast.showToast()
                    block(granted.size == all.size, granted, all - granted)
                }
                launcher.launch(all.toTypedArray())
            }
        }
    }

    /**
     * Not cancellable, so only its two buttons can continue or end the chain.
     */
    private fun ask(activity: AppCompatActivity, text: CharSequence, yes: Int, no: Int, refuse: () -> Unit, next: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(text)
            .setCancelable(false)
            .setPositiveButton(yes) { _, _ -> next() }
            .setNegativeButton(no) { _, _ -> refuse() }
            .show()
    }
}
