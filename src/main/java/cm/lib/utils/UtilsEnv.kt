package cm.lib.utils

import android.content.Context
import android.provider.Settings
import app.config.ApiConfig

object UtilsEnv {
    /** The device's id (Android's ANDROID_ID), "" when it has none; kept in MMKV under ApiConfig.deviceIdKey. */
    @JvmStatic
    fun getPhoneID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
            .also { UtilsMMkv.putString(ApiConfig.deviceIdKey, it) }
}
