package app.common.ext

import android.util.TypedValue
import android.widget.TextView
import lib.base.view.utils.ViewUtils

/** Sets the text size to the dimension resource, scaled by the chosen font level. */
fun TextView.setTextSize(dimenRes: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimenRes) * ViewUtils.getFontLevel().scale)
}
