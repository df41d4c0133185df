package cm.lib.utils

import android.os.Handler
import android.os.Looper

/** Named events: postEvent runs, on the main thread, every handler registered for the name. */
object Bus {
    private val handlers = mutableMapOf<String, MutableList<(Any?) -> Unit>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun registerEventType(event: String, handler: (Any?) -> Unit) {
        handlers.getOrPut(event) { mutableListOf() }.add(handler)
    }

    fun unregisterEventType(event: String, handler: (Any?) -> Unit) {
        handlers[event]?.remove(handler)
    }

    @JvmOverloads
    fun postEvent(event: String, data: Any? = null) {
        mainHandler.post { handlers[event]?.toList()?.forEach { it(data) } }
    }
}
