package com.yd.reading.elder

import android.app.Activity
import android.os.Looper
import backend.BackendServer
import cm.lib.utils.UtilsPermissions
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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

        /** The main screen as the start opens it, on its tab N, after the user answered the policy. */
        fun openMain(tab: Int = 0, agreed: Boolean = true): MainActivity {
            UtilsPermissions.setUserAgreePolicy(agreed)
            return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { if (tab != 0) it.selectTab(tab) }
        }

        /** The screen the last tap started, opened as the system would. */
        fun <T : Activity> started(screen: Class<T>): T {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            return Robolectric.buildActivity(screen, intent).setup().get()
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
