/*
 * Home screen that lists authors in a two-column grid, with pull-to-refresh and paging. init
 * builds the views, registers one listener on the manager, then starts an automatic refresh. That
 * refresh clears the list, turns paging back on and requests the first page. Both refresh and
 * load-more go through requestAuthorList to the manager. The single listener uses isLoadMore to
 * decide three things: whether to end the refresh or the load-more, whether to change the state
 * view, and whether to append rows or replace them. A font size change rebinds every visible card.
 */
package com.alvaza.poetry.ui.home

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cm.lib.utils.Bus
import cm.lib.utils.UtilsSize
import cm.lib.utils.navigationActivity
import cm.lib.utils.setOnceClickListener
import cm.lib.utils.setVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvaza.poetry.bean.AuthorListBean
import app.poetry.core.PoetryFactory
import app.poetry.listener.PoetryListMgr
import app.poetry.adapter.author.AuthorAdapter
import app.poetry.listener.PoetryListener
import app.ui.binding.FragmentPoetryHomeBinding
import com.model.base.base.BaseFragment
import com.model.base.utils.ViewUtils
import com.model.base.view.StateView

/**
 * 【古诗词首页】
 */
@Route(path = "/poetry/PoetryHomeFragment")
class PoetryHomeFragment : BaseFragment<FragmentPoetryHomeBinding>() {

    private val adapter = AuthorAdapter()
    private val poetryMgr = PoetryFactory.sInstance.createInstance(PoetryListMgr::class.java)

    override fun initViewBinding(inflater: LayoutInflater): FragmentPoetryHomeBinding {
        return FragmentPoetryHomeBinding.inflate(inflater)
    }

    /**
     * Rebinds every item so the cards redraw at the new font size.
     */
    override fun fontSizeChange() {
        super.fontSizeChange()
        adapter.notifyDataSetChanged()
    }

    override fun init() {
        initView()
        registerDataListener()
        setupRefreshLayout()
    }

    /**
     * 初始化View
     */
    private fun initView() {
        getBinding().run {
            tvFontSize.setVisible(ViewUtils.isFontSizeVisible())
            tvFontSize.setOnClickListener {
                Bus.postEvent("event_type_show_font_size_dialog")
            }
            ivSetting.setOnceClickListener {
                navigationActivity("/app/SettingActivity")
            }
            // A retry from the state view asks for the first page again without clearing the
            // adapter or showing the pull-down animation.
            getStateView().attach(root) {
                requestAuthorList(false)
            }
            // context is null once the fragment is detached, and then the grid, spacing and
            // adapter are not attached.
            context?.let {
                recycleView.layoutManager = GridLayoutManager(it, 2)
                recycleView.addItemDecoration(ItemSpacingDecoration(it))
                recycleView.adapter = adapter
            }
            smartRefresh.setOnRefreshListener {
                adapter.setList(mutableListOf())
                // Turning load-more back on undoes an earlier finishLoadMoreWithNoMoreData, so
                // paging works again after a refresh.
                smartRefresh.setEnableLoadMore(true)
                requestAuthorList(false)
            }
            smartRefresh.setOnLoadMoreListener {
                requestAuthorList(true)
            }
        }
    }

    /**
     * 刷新布局启动下拉刷新
     */
    private fun setupRefreshLayout() {
        // autoRefresh fires the refresh listener above, so the first page request begins here,
        // after the listener is registered.
        getBinding().smartRefresh.autoRefresh()
    }

    /**
     * 注册数据监听
     */
    private fun registerDataListener() {
        // Scoped to viewLifecycleOwner, so the listener follows the view's lifecycle rather than
        // the fragment's.
        poetryMgr.addListener(viewLifecycleOwner, object : PoetryListener {
            override fun onAuthorListLoaded(isSuccess: Boolean, isLoadMore: Boolean, hasMore: Boolean, data: AuthorListBean?) {
                // Load-more ends either normally or in the no-more-data state, depending on
                // hasMore. A refresh always just ends.
                if (isLoadMore) {
                    if (hasMore) {
                        getBinding().smartRefresh.finishLoadMore()
                    } else {
                        getBinding().smartRefresh.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    getBinding().smartRefresh.finishRefresh()
                }
                // Only a first-page result changes the state view, so a failed load-more leaves
                // the shown rows in place.
                if (!isLoadMore) {
                    if (isSuccess) {
                        getStateView().setState(StateView.State.STATE_DATA)
                    } else {
                        getStateView().setState(StateView.State.STATE_ERROR)
                    }
                }
                // With 20 authors shown, a load-more of 10 makes 30, while a refresh of 10 leaves
                // exactly 10. A successful result with a null list changes nothing.
                if (isSuccess && data != null) {
                    data.list?.let {
                        if (isLoadMore) {
                            adapter.addData(it.toList())
                        } else {
                            adapter.setList(it.toList())
                        }
                    }
                }
            }
        })
    }

    /**
     * 【获取作者列表】刷新和加载都调用这个接口
     * @param loadMore 加载更多
     */
    private fun requestAuthorList(loadMore: Boolean) {
        // The loading state is shown only for the first page. Paging relies on the refresh
        // layout's own load-more indicator.
        if (!loadMore) {
            getStateView().setState(StateView.State.STATE_LOADING)
        }
        poetryMgr.getAuthorList(loadMore)
    }

    private class ItemSpacingDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

        /**
         * Each item gets 4dp on every side, so neighbouring items sit 8dp apart and outer items
         * sit 4dp from the list edge.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            UtilsSize.dpToPx(context, 4f).let {
                outRect.set(it, it, it, it)
            }
        }
    }
}
