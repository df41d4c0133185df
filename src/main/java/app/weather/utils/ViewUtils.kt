package app.weather.utils

import android.widget.TextView
import app.common.ext.setTextSize

object ViewUtils {
    /** Sizes the text as TextView.setTextSize(dimenRes) of app.common.ext does. */
    @JvmStatic
    fun setTextSizeRes(textView: TextView, dimenRes: Int) = textView.setTextSize(dimenRes)
}
