package com.bramerel.app.utils

import com.bramerel.app.bean.HotPicBean

object LockChecker {
    /** A background is locked on any page while its bean says so; nothing unlocks one. */
    fun isLocked(pageType: Int, hotPicBean: HotPicBean): Boolean = hotPicBean.is_lock
}
