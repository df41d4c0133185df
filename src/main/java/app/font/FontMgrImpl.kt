/*
 * Sets the font level through ViewUtils, then notifies FontListener observers by calling
 * onFontChanged on each one passed.
 */
package app.font

import cm.lib.core.im.CMObserver
import com.model.base.utils.FontLevel
import lib.base.view.utils.ViewUtils

class FontMgrImpl : CMObserver<FontListener>(), FontMgr {
    companion object {
        private fun notifyFontChanged(listener: FontListener) {
            listener.onFontChanged()
        }
    }

    override fun setFontLevel(level: FontLevel) {
        ViewUtils.setFontLevel(level)
        // Runs after the level is applied, so listeners that read it get the new value.
        notifyListener(Companion::notifyFontChanged)
    }
}
