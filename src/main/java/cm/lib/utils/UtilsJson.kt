package cm.lib.utils

import cm.lib.core.im.CMFactory

/** JSON helpers; the factories added here create the objects that JSON is read into. */
object UtilsJson {
    private val factories = mutableListOf<CMFactory>()

    @JvmStatic
    fun addFactory(factory: CMFactory) {
        if (factory !in factories) factories.add(factory)
    }
}
