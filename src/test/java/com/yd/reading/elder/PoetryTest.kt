package com.yd.reading.elder

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvaza.poetry.ui.details.PoetryDetailsActivity
import com.alvaza.poetry.ui.reels.SampleReelsActivity
import com.model.base.view.StateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PoetryTest : AppTest() {
    /**
     * A list without an adapter counts as empty.
     */
    private fun count(list: RecyclerView) = list.adapter?.itemCount ?: 0

    private fun openPoetsGrid(): RecyclerView = openMain().findViewById(R.id.recycle_view)

    /** Taps the row at the position and opens the screen it starts, as the system would. */
    private fun <T : Activity> tapRow(list: RecyclerView, position: Int, screen: Class<T>): T {
        // The row must be laid out before it can be tapped.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return started(screen)
    }

    @Test
    fun poetsGridPagesUntilTheBackendHasNoMoreAndRefreshes() {
        val list = openPoetsGrid()
        // The first page brings 20 poets and the second 5 more.
        waitUntil { count(list) == 20 }
        list.scrollBy(0, 100_000)
        waitUntil { count(list) == 25 }
        list.scrollBy(0, 100_000)
        // The pause and idle give a third page the chance to arrive; the count must stay 25.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(25, count(list))

        list.scrollBy(0, -100_000)
        val refresh = list.parent as SmartRefreshLayout
        // A 290 px downward drag starts the refresh.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 300f).forEach { (action, y) ->
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50f, y, 0))
        }
        // Refresh empties the list at once, before the first page reloads.
        assertEquals(0, count(list))
        waitUntil { count(list) == 20 }
    }

    @Test
    fun poetsGridShowsTheErrorViewAndRetries() {
        stopBackend()
        val list = openPoetsGrid()
        // The StateView is a sibling of the refresh layout, and single requires exactly one.
        val stateView = (list.parent.parent as View).let { root ->
            (0 until (root as android.view.ViewGroup).childCount).map { root.getChildAt(it) }.filterIsInstance<StateView>().single()
        }
        waitUntil { stateView.state == StateView.State.STATE_ERROR }
        assertEquals(View.VISIBLE, stateView.visibility)
        startBackend()
        // Tapping the error view retries the load.
        stateView.performClick()
        waitUntil { count(list) == 20 }
        assertEquals(View.GONE, stateView.visibility)
    }

    @Test
    fun poetOpensTheirPoemsAndAPoemItsDetails() {
        val grid = openPoetsGrid()
        waitUntil { count(grid) == 20 }
        val reels = tapRow(grid, 0, SampleReelsActivity::class.java)
        val poems = reels.findViewById<RecyclerView>(R.id.recycle_view)
        // The first poet has two poems.
        waitUntil { count(poems) == 2 }

        val details = tapRow(poems, 0, PoetryDetailsActivity::class.java)
        val rows = details.findViewById<RecyclerView>(R.id.recycle_view)
        // The first poem's details hold three rows, one of each type 0, 1 and 2.
        waitUntil { count(rows) == 3 }
        assertEquals(listOf(0, 1, 2), (0 until 3).map { rows.adapter!!.getItemViewType(it) })
    }
}
