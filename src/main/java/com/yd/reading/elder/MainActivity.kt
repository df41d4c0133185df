/*
 * The main screen. It builds one text tab per entry in tabs, with equal weights in the tab bar.
 * selectTab swaps pages in one container: the chosen page is shown, or created from its route and
 * tagged with that route, and every other existing page is hidden. While the screen exists it
 * listens on the Bus for the font-size event and answers with a single-choice dialog of the
 * FontLevel values. Picking a level hands it to FontMgr and closes the dialog.
 */
package com.yd.reading.elder

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.config.AppFactory
import app.config2.IAppConfig
import app.font.FontMgr
import cm.largeboard.middle.TabType
import cm.lib.utils.Bus
import cm.lib.utils.navigationFragment
import com.model.base.utils.FontLevel
import lib.base.view.utils.ViewUtils

/**
 * The main screen: a tab for each module's page, and the font-level choice that any page asks for
 * with the event_type_show_font_size_dialog event.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Read once, when the activity is constructed, so a later change to tab_list affects the tabs
     * only on the next MainActivity.
     */
    private val tabList = AppFactory.instance.createInstance(IAppConfig::class.java).tabList

    /** The joke and weather tabs show only when the cloud config's tab_list names them. */
    private val tabs = listOfNotNull(
        R.string.tab_poetry to "/poetry/PoetryHomeFragment",
        (R.string.tab_joke to "/joke/JokeFragment").takeIf { TabType.joke.name in tabList },
        (R.string.tab_weather to "/weather/WeatherFragment").takeIf { TabType.weather.name in tabList },
        R.string.tab_drink to "/drink/DrinkFragment"
    )
    /**
     * Parallel to tabs: tabViews[i] is the label of tabs[i], used to recolour the selection.
     */
    private val tabViews = mutableListOf<TextView>()
    /**
     * Held in a field so that unregisterEventType receives the same lambda that was registered.
     */
    private val showFontDialog: (Any?) -> Unit = { showFontLevelChoice() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val tabBar = findViewById<LinearLayout>(R.id.tab_bar)
        // The index counts positions after the filter. For example, with the joke tab left out and
        // weather kept, weather is index 1 and drink is index 2.
        tabs.forEachIndexed { index, (label, _) ->
            val tab = TextView(this).apply {
                setText(label)
                textSize = 18f
                gravity = Gravity.CENTER
                setOnClickListener { selectTab(index) }
            }
            tabBar.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            tabViews.add(tab)
        }
        // Selects the first tab, which is always the poetry page because that entry is never
        // filtered out.
        selectTab(0)
        Bus.registerEventType(EVENT_SHOW_FONT_SIZE_DIALOG, showFontDialog)
    }

    override fun onDestroy() {
        Bus.unregisterEventType(EVENT_SHOW_FONT_SIZE_DIALOG, showFontDialog)
        super.onDestroy()
    }

    /** Shows the tab's page, creating it through its route the first time. */
    fun selectTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEachIndexed { i, (_, route) ->
            val shown = supportFragmentManager.findFragmentByTag(route)
            // The selected page is shown if it exists. Otherwise navigationFragment creates it and
            // it is added with its route as the tag, so the next call finds it. If
            // navigationFragment returns null, nothing is added.
            if (i == index) {
                if (shown != null) transaction.show(shown)
                else navigationFragment(route)?.let { transaction.add(R.id.fragment_container, it, route) }
            } else if (shown != null) {
                // Pages are hidden rather than removed, so each keeps its state while another tab
                // is shown.
                transaction.hide(shown)
            }
            tabViews[i].setTextColor(ContextCompat.getColor(this, if (i == index) R.color.tab_selected else R.color.tab_normal))
        }
        // commitNow applies the changes at once, so findFragmentByTag on the next call already
        // sees a page added here.
        transaction.commitNow()
    }

    private fun showFontLevelChoice() {
        // The values() order is the item order, so which indexes straight into it: STANDARD is 0,
        // LARGE is 1 and EXTRA_LARGE is 2. The level stored in lib.base ViewUtils is preselected.
        val levels = FontLevel.values()
        AlertDialog.Builder(this)
            .setTitle(R.string.font_level_title)
            .setSingleChoiceItems(levels.map { getString(it.labelRes) }.toTypedArray(), levels.indexOf(ViewUtils.getFontLevel())) { dialog, which ->
                AppFactory.instance.createInstance(FontMgr::class.java).setFontLevel(levels[which])
                // Closes on the first pick, so one tap both chooses and confirms.
                dialog.dismiss()
            }
            .show()
    }

    companion object {
        const val EVENT_SHOW_FONT_SIZE_DIALOG = "event_type_show_font_size_dialog"
    }
}
