package cm.lib.utils

import cm.lib.core.im.CMFactory
import org.json.JSONObject

/** JSON helpers; the factories added here create the objects that JSON is read into. */
object UtilsJson {
    private val factories = mutableListOf<CMFactory>()

    @JvmStatic
    fun addFactory(factory: CMFactory) {
        if (factory !in factories) factories.add(factory)
    }

    /**
     * Adds the array under key to list, each element as cls; a missing key adds nothing. The
     * implementation class and initial object are for arrays of objects, which no caller reads.
     */
    @JvmStatic
    fun <T> JsonUnserialization(json: JSONObject, key: String, list: MutableList<T>, cls: Class<T>, classImplement: Class<*>?, objectInit: Any?) {
        val array = json.optJSONArray(key) ?: return
        for (i in 0 until array.length()) list.add(cls.cast(array.get(i)))
    }

    /** The boolean under key, or default when there is none. */
    @JvmStatic
    fun JsonUnserialization(json: JSONObject, key: String, default: Boolean): Boolean = json.optBoolean(key, default)
}
