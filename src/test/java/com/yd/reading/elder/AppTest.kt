package com.yd.reading.elder

import android.os.Looper
import backend.BackendServer
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf

/**
 * Base of the app's tests: the backend stand-in runs on the port of the app's backend setting,
 * and waitUntil runs the main thread until the app's requests have come back.
 */
abstract class AppTest {
    companion object {
        private var server: BackendServer? = null

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // another test run on this machine may hold the port for a while: wait for it
            val end = System.currentTimeMillis() + 600_000
            while (server == null) {
                try {
                    server = BackendServer.start(18080)
                } catch (busy: java.net.BindException) {
                    check(System.currentTimeMillis() < end) { "port 18080 stays busy" }
                    Thread.sleep(500)
                }
            }
        }

        /** Stops the backend, so that requests fail; startBackend brings it back. */
        fun stopBackend() {
            server?.stop()
            server = null
        }

        fun waitUntil(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(20)
            }
        }
    }
}
