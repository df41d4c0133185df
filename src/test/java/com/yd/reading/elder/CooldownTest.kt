/*
 * Checks that CooldownManager takes its times from the cloud scene config fetched when the main
 * screen opens, and keeps one last-clean time per type in MMKV. The config must arrive before any
 * cooldown query.
 */
package com.yd.reading.elder

import app.config.AppFactory
import app.config2.IAppConfig
import app.task.cooldown.CooldownManager
import cm.lib.utils.UtilsMMkv
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CooldownTest : AppTest() {
    @Test
    fun cooldownFromCloudConfig() {
        openMain()
        val config = AppFactory.instance.createInstance(IAppConfig::class.java)
        waitUntil { config.getSceneConfig("cool") != null }
        val cooldown = AppFactory.instance.createInstance(CooldownManager::class.java)
        assertSame(cooldown, AppFactory.instance.createInstance(CooldownManager::class.java))

        assertFalse(cooldown.isCoolingDown(1)) // boost: 180 s configured, never cleaned
        cooldown.markCleaned(1)
        assertTrue(cooldown.isCoolingDown(1))
        assertFalse(cooldown.isCoolingDown(2)) // cool keeps its own time
        // Backdating the boost key by 180001 ms puts type 1 just past its 180 s cooldown.
        UtilsMMkv.putLong("boost", System.currentTimeMillis() - 180_001)
        assertFalse(cooldown.isCoolingDown(1)) // the configured time has passed

        cooldown.markCleaned(3) // battery: no cooldown configured
        assertFalse(cooldown.isCoolingDown(3))
        UtilsMMkv.putLong("clean", 0)
        cooldown.markCleaned(15) // mobile boost keeps its own time, not clean's
        // Type 0 reads the clean key, still 0 after type 15 was marked.
        assertEquals(0L, cooldown.getLastCleanTime(0))

        assertEquals(listOf(2), cooldown.getOtherTypes(1))
        assertEquals(setOf(1, 2), cooldown.getOtherTypes(0).toSet())
    }
}
