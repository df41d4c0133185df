package com.water.cmlib.core.data

/** One intake record: when (millis) and how much (ml); id is its database row, 0 until stored. */
class RecordBean(val time: Long, var volume: Float, var id: Long = 0)
