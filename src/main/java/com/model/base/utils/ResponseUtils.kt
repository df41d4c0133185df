package com.model.base.utils

import cm.lib.core.im.CMHttpResult
import com.model.base.bean.BaseBean

object ResponseUtils {
    /** The body of a successful request, or "" when it failed. */
    fun getResponseString(result: CMHttpResult?): String =
        if (result != null && result.isSuccess) result.body.orEmpty() else ""

    fun isFailed(bean: BaseBean<*>?): Boolean = bean == null || bean.code != 0
}
