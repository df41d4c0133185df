/*
 * Contract for setting the font level, with FontListener observer registration.
 */
package app.font

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver
import com.model.base.utils.FontLevel

interface FontMgr : ICMMgr, ICMObserver<FontListener> {
    fun setFontLevel(level: FontLevel)
}
