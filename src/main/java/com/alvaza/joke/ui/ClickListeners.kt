/*
 * Stateless click handlers for the joke screen's buttons.
 */
package com.alvaza.joke.ui

import android.view.View
import cm.lib.utils.Bus
import cm.lib.utils.navigationActivity

/** Asks the main screen for the font-level choice. */
object FontSizeClickListener : View.OnClickListener {
    /**
     * Only handlers registered on Bus under this name react; with none, the tap does nothing.
     */
    override fun onClick(v: View) = Bus.postEvent("event_type_show_font_size_dialog")
}

object SettingClickListener : View.OnClickListener {
    override fun onClick(v: View) = navigationActivity("/app/SettingActivity")
}
