/*
 * Tests the joke tab and its data layer: rows built from the jokes in a test resource, with arrow
 * colours by label, pull-to-refresh reloading, the font-size choice resizing text, a failed load
 * while the backend is stopped, and the string format and count rules of MmkvJokeStore. Collected
 * state is toggled through JokeDataObserver.
 */
package com.yd.reading.elder

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import app.joke.data.JokeDataObserver
import app.joke.data.JokeEvent
import app.joke.data.MmkvJokeStore
import app.joke.databinding.ItemJokeBinding
import app.joke.ui.JokeViewHolder
import com.alvaza.joke.base.BaseJokeAdapter
import com.alvaza.joke.bean.JokeBean
import com.alvaza.joke.core.JokeFactory
import com.alvaza.joke.ui.JokeFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class JokeTest : AppTest() {
    /**
     * Expected jokes are read from the test resource and compared with what the list shows.
     */
    private val jokes: List<JokeBean> = Gson().fromJson(javaClass.getResource("/backend/data/joke.json")!!.readText(),
        object : TypeToken<List<JokeBean>>() {}.type)

    private fun openJokeTab(): Pair<MainActivity, JokeFragment> {
        val main = openMain(1)
        // The fragment is looked up by its route string as tag.
        return main to main.supportFragmentManager.findFragmentByTag("/joke/JokeFragment") as JokeFragment
    }

    @Test
    fun tabShowsTheBackendsJokesWithTheirArrowsRefreshReloadsAndFontChoiceResizes() {
        val (main, fragment) = openJokeTab()
        val list = fragment.viewBinding.recyclerView
        // More than one row means the first load has finished.
        waitUntil { list.childCount > 1 }
        val rows = { (0 until list.childCount).map { ItemJokeBinding.bind(list.getChildAt(it)) } }
        val size14 = main.resources.getDimension(R.dimen.common_text_size_14)
        assertEquals(jokes.size, list.adapter!!.itemCount)
        // The visible rows must cover both labels, so both arrow colours get checked.
        assertEquals(setOf(1, 2), jokes.take(list.childCount).map { it.label }.toSet())
        rows().forEachIndexed { i, row ->
            assertEquals(jokes[i].content, row.tvContent.text.toString())
            val arrow = (row.ivArrow.drawable as GradientDrawable).color!!.defaultColor
            // Label 1 draws a blue arrow, any other label a red one, compared as ARGB ints.
            assertEquals(if (jokes[i].label == 1) 0xFF1E88E5.toInt() else 0xFFE53935.toInt(), arrow)
            assertEquals(size14, row.tvContent.textSize, 0.5f)
        }
        var tapped = 0
        (list.findViewHolderForAdapterPosition(0) as JokeViewHolder).run { bind(jokes[0], binding) { tapped++ } }
        list.getChildAt(0).performClick()
        assertEquals(1, tapped)

        repeat(2) {
            (list.adapter as BaseJokeAdapter).setList(emptyList())
            listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 300f).forEach { (action, y) ->
                fragment.viewBinding.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50f, y, 0))
            }
            waitUntil { list.adapter!!.itemCount == jokes.size }
        }

        fragment.viewBinding.tvFontSize.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 0)
        shadowOf(Looper.getMainLooper()).idle()
        rows().forEach { assertEquals(size14 * 1.4f, it.tvContent.textSize, 0.5f) }
    }

    @Test
    fun failedLoadIsToldToTheListenersAndKeepsTheRows() {
        // The finally block restarts the backend so the other tests in the class still have it.
        stopBackend()
        try {
            val (main, fragment) = openJokeTab()
            val told = mutableListOf<List<JokeBean>?>()
            JokeFactory.instance.createInstance(JokeDataObserver::class.java).apply {
                addListener(main, object : JokeEvent {
                    override fun onJokeLoaded(jokes: List<JokeBean>?) { told.add(jokes) }
                })
                reloadAll()
            }
            waitUntil { told.isNotEmpty() }
            // Every failed load is told to the listener as null.
            assertTrue(told.all { it == null })
            assertEquals(0, fragment.viewBinding.recyclerView.adapter!!.itemCount)
        } finally {
            startBackend()
        }
    }

    @Test
    fun storeFormatZeroCountRuleAndStates() {
        openJokeTab()
        val store = MmkvJokeStore()
        store.saveBadStateAndNum(1, 42, true)
        // State and count are kept together as one string under the key bad plus the id.
        assertEquals("true _42", store.mmkv.getString("bad1", null))
        assertTrue(store.isBad(1))
        assertEquals("42", store.getBadNum(1))

        // a missing or zero count becomes a random 10..98, kept with state false
        val fresh = store.getGoodNum(2)
        assertTrue(fresh.toInt() in 10..98)
        assertEquals("false_$fresh", store.mmkv.getString("good2", null))
        assertEquals(fresh, store.getGoodNum(2))
        // A saved count of 0 is replaced on the next read by a random one, which also resets the
        // state to false.
        store.saveGoodStateAndNum(3, 0, true)
        assertTrue(store.isGood(3))
        assertTrue(store.getGoodNum(3).toInt() in 10..98)
        assertFalse(store.isGood(3))
        // An unrecognised state text reads as not good.
        store.mmkv.putString("good4", "yes _5")
        assertFalse(store.isGood(4))

        val mgr = JokeFactory.instance.createInstance(JokeDataObserver::class.java)
        // The flag passed is the state before the change: false leads to collected, true to not
        // collected.
        mgr.setCollectedState(5, false)
        assertTrue(mgr.hasCollected(5))
        mgr.setCollectedState(5, true)
        assertFalse(mgr.hasCollected(5))
        store.setCollected(6, true)
        // clearAll wipes collected and bad entries alike.
        store.clearAll()
        assertFalse(store.isCollected(6))
        assertFalse(store.isBad(1))
    }
}
