/*
 * Keeps the latest page type and index that callers set. init registers a new
 * PageLifecycleCallbacks with the Application.
 */
package app.page

import android.app.Application
import cm.largeboard.utils.PageType
import cm.lib.core.`in`.ICMTimer

class PageMgrImpl : PageMgr {
    override fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(PageLifecycleCallbacks())
    }

    private var timer: ICMTimer? = null
    override fun setPageType(type: PageType) {
        // Passes -1, the same value pageIndex starts with, when no specific page applies.
        setPage(type, -1)
    }

    override fun setPage(type: PageType, page: Int) {
        pageType = type
        pageIndex = page
    }

    private var updateTime = 0L
    /**
     * Starts as NEWS with index -1 until setPage or setPageType is called.
     */
    private var pageType: PageType = PageType.NEWS
    private var pageIndex: Int = -1

}
