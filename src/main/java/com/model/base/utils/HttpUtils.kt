package com.model.base.utils

import cm.lib.core.im.CMHttp
import cm.lib.core.im.CMHttpResult
import cm.lib.core.`in`.ICMHttpFile
import cm.lib.core.`in`.ICMHttpListener

/** Sends a request and calls back on the main thread with its result; the callback rides as the tag. */
object HttpUtils : ICMHttpListener {
    private val http: CMHttp by lazy { CMHttp().also { it.addListener(this) } }

    fun request(url: String, params: Map<String, Any>, callback: (CMHttpResult) -> Unit) {
        http.requestToString(url, params, null, callback)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onRequestComplete(url: String?, params: Map<*, *>?, file: ICMHttpFile?, tag: Any?, result: CMHttpResult) {
        (tag as? (CMHttpResult) -> Unit)?.invoke(result)
    }
}
