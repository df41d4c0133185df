/*
 * Shows a list of jokes in a RecyclerView with pull-to-refresh, backed by a data manager that
 * JokeFactory supplies when the fragment is constructed. init sets up the adapter and click and
 * refresh listeners first, then asks the manager to reload everything and registers the fragment's
 * JokeEventListener with it.
 */
package com.alvaza.joke.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.joke.data.JokeDataObserver as IJokeMgr
import app.joke.data.JokeEvent as IJokeListener
import cm.lib.utils.setDoubleCheckOnClickListener
import cm.lib.utils.setVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvaza.joke.base.BaseJokeAdapter
import com.alvaza.joke.core.JokeFactory
import com.alvaza.joke.databinding.FragmentJokeBinding
import com.model.base.base.BaseFragment
import com.model.base.utils.PackageUtils
import com.model.base.utils.ViewUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/joke/JokeFragment")
class JokeFragment : BaseFragment<FragmentJokeBinding>() {
    /**
     * Obtained through JokeFactory.instance.createInstance with the IJokeMgr interface class, when
     * the fragment object is created.
     */
    val mIJokeMgr = JokeFactory.instance.createInstance(IJokeMgr::class.java)
    /**
     * Lazy, so JokeEventListener is only built on first use, which is the addListener call in
     * init.
     */
    val mJokeListener: IJokeListener by lazy {
        JokeEventListener(this)
    }

    private fun initView() {
        viewBinding.recyclerView.run {
            // The adapter implementation is loaded by class name at runtime
            val jokeAdapter: BaseJokeAdapter = PackageUtils.loadPackageClassInstance(
                JokeFactory.getApplication(),
                JokeAdapter::class.java,
                "JokeAdapter"
            )
            layoutManager = LinearLayoutManager(context)
            adapter = jokeAdapter
        }
    }

    private fun initListener() {
        viewBinding.tvFontSize.run {
            // The font size button's visibility comes from ViewUtils.isShowFontSize() each time
            // listeners are set up.
            setVisible(ViewUtils.isShowFontSize())
            setDoubleCheckOnClickListener(FontSizeClickListener)
        }
        viewBinding.ivSetting.setDoubleCheckOnClickListener(SettingClickListener)
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-down refresh asks the manager to reload the whole joke list.
                mIJokeMgr.reloadAll()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mIJokeMgr.clearAll()
            }
        })
    }

    override fun fontSizeChange() {
        // Rebinds every row so the visible items pick up the new text size.
        viewBinding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun init() {
        initView()
        initListener()
        mIJokeMgr.reloadAll()
        mIJokeMgr.addListener(this, mJokeListener)
    }

    override fun initViewBinding(inflater: LayoutInflater): FragmentJokeBinding {
        return FragmentJokeBinding.inflate(inflater)
    }

}
