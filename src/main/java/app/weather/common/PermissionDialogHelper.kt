package app.weather.common

import android.Manifest
import android.text.SpannableString
import app.weather.factory.AppFactory
import com.weather.app.R

/** The texts shown before a permission request: why the policy asks for it, and the ask itself. */
object PermissionDialogHelper {
    private val names = mapOf(Manifest.permission.ACCESS_FINE_LOCATION to R.string.weather_permission_location)

    private fun text(resId: Int, permissions: List<String>): SpannableString {
        val app = AppFactory.getApplication()
        return SpannableString(app.getString(resId, permissions.mapNotNull { names[it] }.joinToString("、") { app.getString(it) }))
    }

    fun getPolicyDialogContent(permissions: List<String>) = text(R.string.weather_policy_dialog_content, permissions)

    fun getPermissionDialogContent(permissions: List<String>) = text(R.string.weather_permission_dialog_content, permissions)
}
