package cm.lib.utils

import android.app.Application
import android.content.Context

object UtilsSystem {
    /** True in the app's own process, whose name is the package name. */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean = Application.getProcessName() == context.packageName
}
