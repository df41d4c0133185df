/*
 * Callbacks for poetry loads. Every method has an empty default body, so an implementer overrides
 * only what it needs. Result beans are nullable.
 */
package app.poetry.listener

import com.alvaza.poetry.bean.AuthorListBean
import com.alvaza.poetry.bean.PoetryWrapBean
import com.alvaza.poetry.bean.SampleReelsBean

interface PoetryListener {

    fun onSampleReelsLoaded(success: Boolean, isLoadMore: Boolean, hasMore: Boolean, reelsBean: SampleReelsBean?) {}

    fun onAuthorListLoaded(success: Boolean, isLoadMore: Boolean, hasMore: Boolean, listBean: AuthorListBean?) {}

    fun onPoemsLoaded(success: Boolean, poems: List<PoetryWrapBean>?) {}
}
