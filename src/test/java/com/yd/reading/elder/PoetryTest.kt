package com.yd.reading.elder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cm.lib.utils.UtilsPermissions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PoetryTest : AppTest() {
    @Test
    fun poetsGridShowsFirstPage() {
        UtilsPermissions.setUserAgreePolicy(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.recycle_view)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(20, list.adapter!!.itemCount)
    }
}
