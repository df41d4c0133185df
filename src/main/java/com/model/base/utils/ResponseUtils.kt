package com.model.base.utils

import cm.lib.core.im.CMHttpResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean

object ResponseUtils {
    /** The body of a successful request, or "" when it failed. */
    fun getResponseString(result: CMHttpResult?): String =
        if (result != null && result.isSuccess) result.body.orEmpty() else ""

    fun isFailed(bean: BaseBean<*>?): Boolean = bean == null || bean.code != 0

    /** The reply parsed as BaseBean<T>, or null when the request failed or the body is not one. */
    inline fun <reified T> getResponseBean(result: CMHttpResult?): BaseBean<T>? = try {
        Gson().fromJson(getResponseString(result), object : TypeToken<BaseBean<T>>() {}.type)
    } catch (e: Exception) {
        null
    }
}
