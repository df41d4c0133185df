package com.model.base.utils

import com.yd.reading.elder.R

/** The text size levels the user can choose; scale multiplies every text size. */
enum class FontLevel(val scale: Float, val labelRes: Int) {
    STANDARD(1f, R.string.font_level_standard),
    LARGE(1.2f, R.string.font_level_large),
    EXTRA_LARGE(1.4f, R.string.font_level_extra_large)
}
