package cm.largeboard.utils

import android.view.View
import cm.lib.utils.setVisible

object ViewUtils {
    /** Takes the view out of the layout (GONE). */
    fun hide(view: View) {
        view.setVisible(false)
    }
}
