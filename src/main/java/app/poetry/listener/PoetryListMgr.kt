/*
 * Declares the poetry data manager. Callers request an author's sample reels, a poem's detail or
 * the author list. The manager holds PoetryListener observers, whose callbacks match these
 * requests.
 */
package app.poetry.listener

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

/**
 * 诗词数据管理器接口
 */
interface PoetryListMgr : ICMMgr, ICMObserver<PoetryListener> {

    companion object {
        const val DEFAULT_PAGE = 1
        /**
         * Both paged requests use this page size when the caller passes none.
         */
        const val DEFAULT_PAGE_SIZE = 20
    }

    /**
     * 获取诗词合集
     */
    fun getSampleReels(isLoadMore: Boolean, authorId: Int, pageSize: Int = DEFAULT_PAGE_SIZE)

    /**
     * 获取诗词详情
     */
    fun getPoetryDetail(poemsId: Int)

    /**
     * 获取作者列表
     */
    fun getAuthorList(isLoadMore: Boolean, pageSize: Int = DEFAULT_PAGE_SIZE)

}
