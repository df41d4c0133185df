package app.display

interface DisplayListener {
    /** The mode applyMode asked for is now in force. */
    fun onModeApplied(mode: Int)
}
