/*
 * Checks which badges and selection markers a BgItemView shows for each page type it is given.
 * Each case builds a fresh cell on the Robolectric application, feeds it through setPicBean,
 * setPhoto or setTitle, and reads child visibility by id through the shown helper. Writing a file
 * under filesDir shows that the download badge depends on that file for page type 0 but not for
 * page type 2.
 */
package com.yd.reading.elder

import android.view.View
import android.widget.ImageView
import com.bramerel.app.R
import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.view.BgItemView
import com.huantansheng.easyphotos.models.album.entity.Photo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BgItemViewTest {
    private val context = RuntimeEnvironment.getApplication()
    private val url = "http://127.0.0.1:18080/bg/sea.jpg"

    /**
     * Only VISIBLE counts as shown, so INVISIBLE and GONE both read as false.
     */
    private fun BgItemView.shown(id: Int) = requireViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun badgesPerPageType() {
        // locked shows on page types 0 and 2 only; the download badge until the file is there
        for ((pageType, lock) in listOf(0 to true, 1 to false, 2 to true, 3 to false)) {
            val cell = BgItemView(context)
            // The bean is locked every time, so only the page type decides whether the lock shows.
            cell.setPicBean(HotPicBean(url, is_lock = true), pageType)
            assertEquals(lock, cell.shown(R.id.iv_lock))
            assertEquals(true, cell.shown(R.id.iv_down_load))
            // Until an image loads, the cell holds the small placeholder resource.
            assertEquals(R.drawable.ic_placeholder_img_small, shadowOf(cell.requireViewById<ImageView>(R.id.iv_image).drawable).createdFromResId)
        }
        val cell = BgItemView(context)
        // A bean built without is_lock shows no lock, even on page type 0.
        cell.setPicBean(HotPicBean(url), 0)
        assertEquals(false, cell.shown(R.id.iv_lock))
        // The file is named after the url's last segment and placed in folder 0.
        File(context.filesDir, "background/0/sea.jpg").apply { parentFile!!.mkdirs(); writeText("") }
        cell.setPicBean(HotPicBean(url), 0)
        assertEquals(false, cell.shown(R.id.iv_down_load))
        cell.setPicBean(HotPicBean(url), 2)
        assertEquals(true, cell.shown(R.id.iv_down_load))
    }

    @Test
    fun selectionMarkerPerPageType() {
        // Page types 1 and 2 have no entry, so for them both comparisons expect the marker hidden.
        val markers = mapOf(0 to R.id.iv_select, 3 to R.id.iv_select, 5 to R.id.iv_select, 6 to R.id.iv_select, 4 to R.id.iv_select_2)
        for (pageType in 0..6) {
            val cell = BgItemView(context)
            cell.setPhoto(Photo(File(context.filesDir, "a.jpg").path), pageType)
            cell.isSelected = true
            assertEquals(markers[pageType] == R.id.iv_select, cell.shown(R.id.iv_select))
            assertEquals(markers[pageType] == R.id.iv_select_2, cell.shown(R.id.iv_select_2))
            cell.isSelected = false
            assertEquals(false, cell.shown(R.id.iv_select) || cell.shown(R.id.iv_select_2))
        }
        val cell = BgItemView(context)
        // A title cell on page type 4 shows the filter sample icon in place of a picture.
        cell.setTitle("原图", 4)
        assertEquals(true, cell.shown(R.id.tv_title))
        assertEquals(R.drawable.icon_filter_sample, shadowOf(cell.requireViewById<ImageView>(R.id.iv_image).drawable).createdFromResId)
    }
}
