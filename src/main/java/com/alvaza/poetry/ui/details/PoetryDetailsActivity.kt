/*
 * Shows the details of one poem that arrives as a PoetryBean in the launching Intent, listed as
 * wrapped rows in a vertical list. init reads the extra, then sets up the views, registers a
 * result listener on the shared manager and issues the first detail request. The request goes out
 * through the manager, and the answer comes back through the listener, which switches the state
 * view and fills the adapter. The retry action on the state view runs the same request again. Both
 * initView and the request read the lateinit poetry, so they must run only after it is set.
 */
package com.alvaza.poetry.ui.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaza.poetry.bean.PoetryBean
import com.alvaza.poetry.bean.PoetryWrapBean
import app.poetry.core.PoetryFactory
import app.poetry.listener.PoetryListMgr
import app.poetry.adapter.wrap.WrapAdapter
import app.poetry.listener.PoetryListener
import app.ui.binding.ActivityPoetryDetailsBinding
import com.model.base.base.BaseActivity
import com.model.base.utils.StatusBarUtils
import com.model.base.view.StateView

class PoetryDetailsActivity : BaseActivity<ActivityPoetryDetailsBinding>() {

    private val poetryMgr = PoetryFactory.sInstance.createInstance(PoetryListMgr::class.java)
    private val adapter = WrapAdapter()
    private lateinit var poetry: PoetryBean

    override fun initViewBinding(inflater: LayoutInflater): ActivityPoetryDetailsBinding {
        return ActivityPoetryDetailsBinding.inflate(inflater)
    }

    override fun init() {
        super.init()
        StatusBarUtils.setStatusBarWhiteDark(this)
        // If the extra is missing, the activity finishes and returns from init, so the
        // uninitialised poetry is never read.
        poetry = parseAuthorInfo(intent) ?: run {
            finish()
            return
        }
        initView()
        registerDataListener()
        requestPoetryDetails()
    }

    private fun registerDataListener() {
        // The listener is owned by this activity. Success with a non-null list shows the data
        // state and hands the adapter a copy of the list. A failure or a null list shows the error
        // state.
        poetryMgr.addListener(this@PoetryDetailsActivity, object : PoetryListener {
            override fun onPoemsLoaded(success: Boolean, datas: List<PoetryWrapBean>?) {
                if (success && datas != null) {
                    getStateView().setState(StateView.State.STATE_DATA)
                    adapter.setList(datas.toList())
                } else {
                    getStateView().setState(StateView.State.STATE_ERROR)
                }
            }
        })
    }

    private fun initView() {
        getBinding().run {
            toolBar.setTitle(poetry.title)
            // A retry from the state view issues the same detail request again.
            getStateView().attach(root) {
                requestPoetryDetails()
            }
            recycleView.layoutManager = LinearLayoutManager(this@PoetryDetailsActivity)
            recycleView.adapter = adapter
        }
    }

    private fun requestPoetryDetails() {
        // Clearing the rows first means a retry shows only the loading state, not rows from an
        // earlier result.
        adapter.setList(mutableListOf())
        getStateView().setState(StateView.State.STATE_LOADING)
        poetryMgr.getPoetryDetail(poetry.id)
    }

    companion object {
        const val EXTRA_POETRY = "author_info"

        fun start(context: Context, poetry: PoetryBean) {
            val intent = Intent(context, PoetryDetailsActivity::class.java)
            // A context that is not an Activity, such as the application context, needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(EXTRA_POETRY, poetry)
            context.startActivity(intent)
        }

        /**
         * Returns null when the intent has nothing under EXTRA_POETRY, and init closes the screen
         * in that case.
         */
        fun parseAuthorInfo(intent: Intent): PoetryBean? {
            return intent.getParcelableExtra(EXTRA_POETRY)
        }
    }
}
