package cm.largeboard.utils

import android.view.View

object ViewUtils {
    /** Takes the view out of the layout (GONE). */
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
