package com.bramerel.app.bean

/** A background picture offered by the picker: its address and whether it is locked. */
data class HotPicBean(val pic_url: String = "", val is_lock: Boolean = false)
