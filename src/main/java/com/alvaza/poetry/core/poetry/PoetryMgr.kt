/*
 * Fetches poetry data over HTTP for three screens: a paged author list, a paged list of one
 * author's poems, and a single poem's details. Each request builds its URL with
 * PoetryConfig.buildUrl and sends a parameter map through HttpUtils.request. The response callback
 * reads the body as a string, parses it with Gson into a BaseBean wrapper, and reports to every
 * registered PoetryListener through notifyListener. The two paged lists each keep their own page
 * counter. A counter returns to DEFAULT_PAGE on a fresh load and only moves forward after a
 * successful response. Detail responses are split into up to three display entries.
 */
package com.alvaza.poetry.core.poetry

import cm.lib.core.im.CMObserver
import com.alvaza.poetry.bean.AuthorListBean
import com.alvaza.poetry.bean.PoetryAnnotation
import com.alvaza.poetry.bean.PoetryBean
import com.alvaza.poetry.bean.PoetryDetailsBean
import com.alvaza.poetry.bean.PoetryTranslationBean
import com.alvaza.poetry.bean.PoetryWrapBean
import com.alvaza.poetry.bean.SampleReelsBean
import app.poetry.core.PoetryConfig
import app.poetry.listener.PoetryListMgr
import app.poetry.listener.PoetryListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean
import com.model.base.utils.HttpUtils
import com.model.base.utils.ResponseUtils

class PoetryMgr : CMObserver<PoetryListener>(), PoetryListMgr {

    /**
     * Page number sent by getAuthorList, advanced once per successful response.
     */
    private var currentAuthorListIndex = PoetryListMgr.DEFAULT_PAGE
    /**
     * Page number sent by getSampleReels, kept separately so paging the poem list does not disturb
     * the author list.
     */
    private var currentSampleReelsIndex = PoetryListMgr.DEFAULT_PAGE

    /**
     * Returns null only when content is missing; null lines are dropped, but an empty list still
     * yields a poem entry.
     */
    private fun assemblePoetry(poetryDetails: PoetryDetailsBean): PoetryWrapBean? {
        val lines = poetryDetails.content?.filterNotNull()?: return null
        return PoetryWrapBean(
            poetry = PoetryBean(
                author_name = poetryDetails.author_name,
                content = lines,
                id = poetryDetails.id,
                title = poetryDetails.title
            )
        ).apply {
            // The type tag separates the three entry kinds: 0 for the poem, 1 for the translation
            // and 2 for the annotation.
            type = 0
        }
    }

    private fun assembleTranslation(poetryDetails: PoetryDetailsBean): PoetryWrapBean? {
        // A translation of [null, null] filters to an empty list, so no translation entry is
        // produced.
        val lines = poetryDetails.translation?.filterNotNull()?.takeIf { it.isNotEmpty() }?: return null
        return PoetryWrapBean(
            translation = PoetryTranslationBean(lines)
        ).apply {
            type = 1
        }
    }

    private fun assembleAnnotation(poetryDetails: PoetryDetailsBean): PoetryWrapBean? {
        val lines = poetryDetails.notes?.filterNotNull()?.takeIf { it.isNotEmpty() }?: return null
        return PoetryWrapBean(
            annotation = PoetryAnnotation(lines)
        ).apply {
            type = 2
        }
    }

    /**
     * A call with isLoadMore false starts again from DEFAULT_PAGE; a load-more call sends the page
     * left by the last success.
     */
    override fun getSampleReels(isLoadMore: Boolean, authorId: Int, pageSize: Int) {
        if (!isLoadMore) {
            currentSampleReelsIndex = PoetryListMgr.DEFAULT_PAGE
        }
        val requestUrl = PoetryConfig.buildUrl(PoetryConfig.POEMS_LIST_PATH)
        val requestParams = mutableMapOf<String, Any>().apply {
            put("author_id", authorId)
            put("page", currentSampleReelsIndex)
            put("page_size", pageSize)
        }
        // A parse exception is swallowed, so restResult stays null and isFailed decides how that
        // is reported.
        HttpUtils.request(requestUrl, requestParams) {
            var restResult: BaseBean<SampleReelsBean>? = null
            try {
                val respDataStr = ResponseUtils.getResponseString(it)
                if (respDataStr.isNotEmpty()) {
                    restResult = Gson().fromJson(respDataStr,
                        object : TypeToken<BaseBean<SampleReelsBean>>() {}.type)
                }
            } catch (ignore: Exception) {}
            val isErr = ResponseUtils.isFailed(restResult)
            // With pageSize 20, a page of 20 items means hasNext is true and 12 items means
            // false. A failure reports true and keeps the page number, so the next load-more asks
            // for the same page again.
            val hasNext = if (!isErr) {
                // Post-increment happens before the size check, so a short last page still
                // advances the counter.
                currentSampleReelsIndex++
                (restResult?.data?.list?.size ?: 0) >= pageSize
            } else true
            notifyListener { listener ->
                listener.onSampleReelsLoaded(!isErr, isLoadMore, hasNext, restResult?.data)
            }
        }
    }

    override fun getPoetryDetail(poemsId: Int) {
        val requestUrl = PoetryConfig.buildUrl(PoetryConfig.POEMS_DETAIL_PATH)
        val requestParams = mutableMapOf<String, Any>().apply {
            put("id", poemsId)
        }
        HttpUtils.request(requestUrl, requestParams) {
            var restResult: BaseBean<PoetryDetailsBean>? = null
            try {
                val respDataStr = ResponseUtils.getResponseString(it)
                if (respDataStr.isNotEmpty()) {
                    restResult = Gson().fromJson(respDataStr,
                        object : TypeToken<BaseBean<PoetryDetailsBean>>() {}.type)
                }
            } catch (ignore: Exception) {}
            val isErr = ResponseUtils.isFailed(restResult)
            // On failure poetryData is null, so entries is null as well.
            val poetryData = if (!isErr) restResult?.data else null
            // Entries keep the order poem, translation, annotation; any part that has no data is
            // removed by filterNotNull.
            val entries = poetryData?.let {
                val parts = arrayListOf<PoetryWrapBean?>()
                parts.add(assemblePoetry(it))
                parts.add(assembleTranslation(it))
                parts.add(assembleAnnotation(it))
                parts.filterNotNull()
            }
            // Success is judged from the entries, not from isErr. A successful response whose
            // content, translation and notes are all null gives an empty list and reports false.
            notifyListener { listener ->
                listener.onPoemsLoaded(!entries.isNullOrEmpty(), entries)
            }
        }
    }

    /**
     * Same paging pattern as getSampleReels, without an author filter.
     */
    override fun getAuthorList(isLoadMore: Boolean, pageSize: Int) {
        if (!isLoadMore) {
            currentAuthorListIndex = PoetryListMgr.DEFAULT_PAGE
        }
        val requestUrl = PoetryConfig.buildUrl(PoetryConfig.AUTHOR_LIST_PATH)
        val requestParams = mutableMapOf<String, Any>().apply {
            put("page", currentAuthorListIndex)
            put("page_size", pageSize)
        }
        HttpUtils.request(requestUrl, requestParams) {
            var restResult: BaseBean<AuthorListBean>? = null
            try {
                val respDataStr = ResponseUtils.getResponseString(it)
                if (respDataStr.isNotEmpty()) {
                    restResult = Gson().fromJson(respDataStr,
                        object : TypeToken<BaseBean<AuthorListBean>>() {}.type)
                }
            } catch (ignore: Exception) {}
            val isErr = ResponseUtils.isFailed(restResult)
            // On failure the page counter is left unchanged and hasNext is true, so a later
            // load-more retries the same page.
            val hasNext = if (!isErr) {
                currentAuthorListIndex++
                (restResult?.data?.list?.size ?: 0) >= pageSize
            } else true
            notifyListener { listener ->
                listener.onAuthorListLoaded(!isErr, isLoadMore, hasNext, restResult?.data)
            }
        }
    }
}
