package app.font

interface FontListener {
    /** The font level changed: text sizes are to be applied again. */
    fun onFontChanged()
}
