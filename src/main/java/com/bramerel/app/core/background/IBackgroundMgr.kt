package com.bramerel.app.core.background

import android.content.Context
import cm.lib.core.`in`.ICMMgr

interface IBackgroundMgr : ICMMgr {
    /** Whether the picture at url is downloaded for pageType. */
    fun isDownloaded(context: Context, pageType: Int, url: String): Boolean
}
