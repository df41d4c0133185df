/*
 * Contract for activity lifecycle hookup and for recording the current page type and index.
 */
package app.page

import android.app.Application
import cm.largeboard.utils.PageType
import cm.lib.core.`in`.ICMMgr

interface PageMgr : ICMMgr {
    fun init(application: Application)
    fun setPageType(type: PageType)
    fun setPage(type: PageType, page: Int)
}
