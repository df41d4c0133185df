/*
 * Tests the poetry helpers and PoetryListMgr against the backend: joinLines and buildUrl,
 * author-list paging across a failed request, and which detail rows a poem gets. Each listener
 * records its callback, and each load waits until one more result arrives.
 */
package com.yd.reading.elder

import app.poetry.core.PoetryConfig
import app.poetry.core.PoetryFactory
import app.poetry.listener.PoetryListMgr
import app.poetry.listener.PoetryListener
import app.poetry.util.joinLines
import com.alvaza.poetry.bean.AuthorListBean
import com.alvaza.poetry.bean.PoetryWrapBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PoetryRulesTest : AppTest() {
    private val mgr = PoetryFactory.sInstance.createInstance(PoetryListMgr::class.java)

    @Test
    fun joinLinesAndUrls() {
        assertEquals("a\nb", listOf("a", "b").joinLines())
        assertEquals("-", emptyList<String>().joinLines("-"))
        // A null list joins to an empty string.
        assertEquals("", null.joinLines())
        // buildUrl puts the backend address before the path and the package name after it.
        assertEquals("http://127.0.0.1:18080/p/com.yd.reading.elder", PoetryConfig.buildUrl("/p"))
    }

    @Test
    fun pagesMoveOnlyOnSuccessAndHasNextFollowsAFullPage() {
        val results = mutableListOf<String>()
        mgr.addListener(object : PoetryListener {
            override fun onAuthorListLoaded(success: Boolean, isLoadMore: Boolean, hasMore: Boolean, listBean: AuthorListBean?) {
                results.add("$success $hasMore ${listBean?.list?.firstOrNull()?.author_id}")
            }
        })
        fun load(more: Boolean) = results.size.let { n -> mgr.getAuthorList(more); waitUntil { results.size > n } }
        load(false)
        stopBackend()
        load(true)
        startBackend()
        load(true)
        load(true)
        load(false)
        // The first page starts at author 1 and has more. The load made while the backend is
        // stopped fails without moving the page. The next load more gets a short page from author
        // 21, so hasMore turns false. A further load more brings no list, and a fresh load starts
        // again at author 1.
        assertEquals(listOf("true true 1", "false true null", "true false 21", "true false null", "true true 1"), results)
    }

    @Test
    fun detailRowsHoldOnlyThePartsThePoemHas() {
        val rows = mutableListOf<List<Int>?>()
        mgr.addListener(object : PoetryListener {
            override fun onPoemsLoaded(success: Boolean, poems: List<PoetryWrapBean>?) {
                rows.add(poems?.map { it.type }.takeIf { success })
            }
        })
        // Waiting after each request keeps the results in request order; poem 999 fails and is
        // recorded as null.
        listOf(101, 301, 601, 999).forEach { mgr.getPoetryDetail(it); waitUntil { rows.size == listOf(101, 301, 601, 999).indexOf(it) + 1 } }
        // Poem 101 has all three row types, 301 the first two, 601 only the first.
        assertEquals(listOf(listOf(0, 1, 2), listOf(0, 1), listOf(0), null), rows)
    }
}
