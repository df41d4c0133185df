package com.bramerel.app.core.background

import android.content.Context
import java.io.File

/** A picture downloaded for a page type lies in the app's files as background/<page type>/<file name>. */
class BackgroundMgrImpl : IBackgroundMgr {
    override fun isDownloaded(context: Context, pageType: Int, url: String): Boolean =
        File(context.filesDir, "background/$pageType/${url.substringAfterLast('/')}").exists()
}
