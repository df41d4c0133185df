/*
 * Saves the FontLevel's enum name under one key. Reading maps the name back, falling back to
 * STANDARD when nothing, or an unknown name, is stored.
 */
package lib.base.view.utils

import cm.lib.utils.UtilsMMkv
import com.model.base.utils.FontLevel

/** The chosen text size level, kept across starts. */
object ViewUtils {
    private const val KEY_FONT_LEVEL = "font_level"

    @JvmStatic
    fun getFontLevel(): FontLevel =
        FontLevel.values().firstOrNull { it.name == UtilsMMkv.getString(KEY_FONT_LEVEL) } ?: FontLevel.STANDARD

    @JvmStatic
    fun setFontLevel(level: FontLevel) = UtilsMMkv.putString(KEY_FONT_LEVEL, level.name)
}
