/*
 * Shows a paged list of sample reels for one author passed in the launching intent, with
 * pull-to-refresh and load-more. init reads the author and finishes the screen if it is missing,
 * then sets up the views, registers a result listener on the list manager, and starts an automatic
 * refresh. Refresh and load-more both go through getSampleReels, and the manager replies later
 * through onSampleReelsLoaded. That callback stops the matching indicator, sets the state view
 * only for refreshes, and replaces or appends adapter items. initData runs last so the listener is
 * in place before the first request goes out.
 */
package com.alvaza.poetry.ui.reels

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cm.lib.utils.UtilsSize
import com.alvaza.poetry.bean.AuthorBean
import com.alvaza.poetry.bean.SampleReelsBean
import app.poetry.core.PoetryFactory
import app.poetry.listener.PoetryListener
import app.poetry.listener.PoetryListMgr
import app.poetry.adapter.poetry.PoetryAdapter
import app.ui.binding.ActivitySampleReelsBinding
import com.model.base.base.BaseActivity
import com.model.base.utils.ActivityUtils
import com.model.base.view.StateView

class SampleReelsActivity : BaseActivity<ActivitySampleReelsBinding>() {
    companion object {
        const val EXTRA_AUTHOR_INFO = "author_info"

        fun start(context: Context, authorInfo: AuthorBean) {
            val intent = Intent(context, SampleReelsActivity::class.java).apply {
                // A non-activity context needs a new task to start an activity
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra(EXTRA_AUTHOR_INFO, authorInfo)
            }
            context.startActivity(intent)
        }

        /**
         * Returns null when the extra is absent, and init then finishes the activity.
         */
        fun parseAuthorInfo(intent: Intent): AuthorBean? {
            return intent.getParcelableExtra(EXTRA_AUTHOR_INFO)
        }
    }

    /**
     * Assigned in init before any view, listener or request code reads it; reading it earlier
     * would throw.
     */
    private lateinit var authorInfo: AuthorBean
    private val adapter = PoetryAdapter()

    private val poetryMgr: PoetryListMgr = PoetryFactory.sInstance.createInstance(
        PoetryListMgr::class.java
    )

    /**
     * Only a first-page request switches to the full-screen loading state, so load-more keeps the
     * current list visible.
     */
    private fun getSampleReels(isLoadMore: Boolean) {
        if (!isLoadMore) {
            getStateView().setState(StateView.State.STATE_LOADING)
        }
        poetryMgr.getSampleReels(isLoadMore, authorInfo.author_id)
    }

    private fun initData() {
        getBinding().smartRefresh.autoRefresh()
    }

    private fun initListener() {
        poetryMgr.addListener(this, object : PoetryListener {
            override fun onSampleReelsLoaded(
                isSuccess: Boolean,
                isLoadMore: Boolean,
                hasMore: Boolean,
                sampleReels: SampleReelsBean?
            ) {
                // Stop the load-more or refresh indicator that triggered this result
                if (isLoadMore) {
                    // With no more data, further load-more stays off until a refresh turns it back
                    // on.
                    if (hasMore) {
                        getBinding().smartRefresh.finishLoadMore()
                    } else {
                        getBinding().smartRefresh.finishLoadMoreWithNoMoreData()
                    }
                } else {
                   getBinding().smartRefresh.finishRefresh()
                }
                // A failed load-more leaves the list and state unchanged; only a failed refresh
                // shows the error state.
                if (!isLoadMore) getStateView().setState(
                    if (isSuccess) StateView.State.STATE_DATA else StateView.State.STATE_ERROR
                )
                if (isSuccess) {
                    // A successful result with a null body or list changes nothing, so after a
                    // refresh the list stays empty because it was cleared before the request.
                    sampleReels?.list?.let { items ->
                        // Append on load more, replace on refresh
                        if (isLoadMore) {
                            adapter.addData(items.toList())
                        } else {
                            adapter.setList(items.toList())
                        }
                    }
                }
            }
        })
    }

    private fun initView() {
        getBinding().apply {
            toolBar.setTitle(authorInfo.author_name)
            // The state view's retry action reloads the first page.
            getStateView().attach(root) { getSampleReels(false) }
            recycleView.apply {
                layoutManager = LinearLayoutManager(this@SampleReelsActivity)
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // Each item gets 5dp on all four sides, so neighbouring items end up 10dp
                        // apart.
                        val offset = UtilsSize.dpToPx(
                            this@SampleReelsActivity, 5f
                        )
                        outRect.set(offset, offset, offset, offset)

                    }
                })
                adapter =  this@SampleReelsActivity.adapter
            }
            smartRefresh.setOnRefreshListener {
                // Re-enables load-more in case an earlier no-more-data result disabled it, and
                // clears old items before the new first page arrives.
                smartRefresh.setEnableLoadMore(true)
                adapter.setList(arrayListOf())
                getSampleReels(false)
            }
            smartRefresh.setOnLoadMoreListener {
                getSampleReels(true)
            }
        }
    }

    override fun fontSizeChange() {
        super.fontSizeChange()
        // Rebinds every item so the new font size is applied to rows already on screen.
        adapter.notifyDataSetChanged()
    }

    override fun initViewBinding(inflater: LayoutInflater): ActivitySampleReelsBinding {
        return ActivitySampleReelsBinding.inflate(inflater)
    }

    override fun init() {
        super.init()
        ActivityUtils.setup(this)
        // Without author info the screen closes and returns before any view or listener is set up.
        authorInfo = parseAuthorInfo(intent) ?: run {
            finish()
            return
        }
        initView()
        initListener()
        initData()
    }
}
