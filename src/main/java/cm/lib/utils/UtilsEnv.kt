package cm.lib.utils

import android.content.Context
import android.provider.Settings

object UtilsEnv {
    /** The device's id (Android's ANDROID_ID), "" when it has none; kept in MMKV under device_id. */
    @JvmStatic
    fun getPhoneID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
            .also { UtilsMMkv.putString("device_id", it) }
}
