package com.model.base.bean

/** The backend's reply: code 0 is success, data its payload. */
class BaseBean<T>(val code: Int = -1, val msg: String? = null, val data: T? = null)
