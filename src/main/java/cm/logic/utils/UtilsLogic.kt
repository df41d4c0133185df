package cm.logic.utils

object UtilsLogic {
    /** The channel the app was published through; null when unknown. */
    @JvmField
    var sChannel: String? = null
}
