package com.model.base.utils

object ViewUtils {
    /** The font-size button shows on every screen that has one. */
    fun isFontSizeVisible(): Boolean = true

    fun isShowFontSize(): Boolean = isFontSizeVisible()
}
