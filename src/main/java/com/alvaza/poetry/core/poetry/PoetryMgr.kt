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
     * Page numbers start at 1. A request that is not load-more resets them, and only a successful
     * response moves them forward.
     */
    private var currentAuthorListIndex = 1
    private var currentSampleReelsIndex = 1

    private fun assemblePoetry(poetryDetails: PoetryDetailsBean): PoetryWrapBean? {
        // Returns null only when content is null; an empty content list still gives a poem entry.
        val rtnList = poetryDetails.content?.filterNotNull()?: return null
        return PoetryWrapBean(
            poetry = PoetryBean(
                author_name = poetryDetails.author_name,
                content = rtnList,
                id = poetryDetails.id,
                title = poetryDetails.title
            )
        ).apply {
            // Entry type codes are 0 for the poem, 1 for translation and 2 for notes.
            type = 0
        }
    }

    private fun assembleTranslation(poetryDetails: PoetryDetailsBean): PoetryWrapBean? {
        // Dropped when missing or when nothing is left after removing null entries.
        val rtnList = poetryDetails.translation?.filterNotNull()?.takeIf { it.isNotEmpty() }?: return null
        return PoetryWrapBean(
            translation = PoetryTranslationBean(rtnList)
        ).apply {
            type = 1
        }
    }

    private fun assembleAnnotation(poetryDetails: PoetryDetailsBean): PoetryWrapBean? {
        val rtnList = poetryDetails.notes?.filterNotNull()?.takeIf { it.isNotEmpty() }?: return null
        return PoetryWrapBean(
            annotation = PoetryAnnotation(rtnList)
        ).apply {
            type = 2
        }
    }

    override fun getSampleReels(isLoadMore: Boolean, authorId: Int, pageCount: Int) {
        if (!isLoadMore) {
            currentSampleReelsIndex = 1
        }
        val requestUrl = PoetryConfig.buildUrl("/api/v1/reading_news_elder/poems/poems_list")
        val requestParams = mutableMapOf<String, Any>().apply {
            put("author_id", authorId)
            put("page", currentSampleReelsIndex)
            put("page_size", pageCount)
        }
        HttpUtils.request(requestUrl, requestParams) {
            var restResult: BaseBean<SampleReelsBean>? = null
            // An empty body or a parse exception leaves restResult null, and the failure check
            // decides from that.
            try {
                val respDataStr = ResponseUtils.getResponseString(it)
                if (respDataStr.isNotEmpty()) {
                    restResult = Gson().fromJson(respDataStr,
                        object : TypeToken<BaseBean<SampleReelsBean>>() {}.type)
                }
            } catch (ignore: Exception) {}
            val isErr = ResponseUtils.isFailed(restResult)
            // With pageCount 20, a page of 20 items means hasNext is true and 12 items means
            // false. A failure reports true and keeps the page number, so the next load-more asks
            // for the same page again.
            val hasNext = if (!isErr) {
                currentSampleReelsIndex++
                (restResult?.data?.list?.size ?: 0) >= pageCount
            } else true
            notifyListener { listener ->
                listener.onSampleReelsLoaded(!isErr, isLoadMore, hasNext, restResult?.data)
            }
        }
    }

    override fun getPoetryDetail(poetryId: Int) {
        val requestUrl = PoetryConfig.buildUrl("/api/v1/reading_news_elder/poems/poems_detail")
        val requestParams = mutableMapOf<String, Any>().apply {
            put("id", poetryId)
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
            val poetryData = if (!isErr) restResult?.data else null
            // Entries keep the order poem, translation, notes. Missing parts are removed, so
            // positions can shift.
            val rtnList = poetryData?.let { poetryData ->
                val rtnList = arrayListOf<PoetryWrapBean?>()
                rtnList.add(assemblePoetry(poetryData))
                rtnList.add(assembleTranslation(poetryData))
                rtnList.add(assembleAnnotation(poetryData))
                rtnList.filterNotNull()
            }
            // Success here means at least one part was built, not just that the request passed.
            notifyListener { listener ->
                listener.onPoemsLoaded(!rtnList.isNullOrEmpty(), rtnList)
            }
        }
    }

    override fun getAuthorList(isLoadMore: Boolean, pageCount: Int) {
        if (!isLoadMore) {
            currentAuthorListIndex = 1
        }
        val requestUrl = PoetryConfig.buildUrl("/api/v1/reading_news_elder/poems/author_list")
        val requestParams = mutableMapOf<String, Any>().apply {
            put("page", currentAuthorListIndex)
            put("page_size", pageCount)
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
            val hasNext = if (!isErr) {
                currentAuthorListIndex++
                (restResult?.data?.list?.size ?: 0) >= pageCount
            } else true
            notifyListener { listener ->
                listener.onAuthorListLoaded(!isErr, isLoadMore, hasNext, restResult?.data)
            }
        }
    }
}
