/*
 * Reads cooldown settings from the cloud config's scene map, fetched anew through AppFactory on
 * each call. getTypeKeys keeps the scene keys whose values hold a cooldown. getCooldownDuration
 * returns that value, or 0 when the scene is absent.
 */
package app.task

import android.content.Context
import app.config.AppFactory
import app.config2.IAppConfig
import cm.largeboard.core.config.SceneConfig
import app.config2.AppConfig as CloudConfig

/** The cooldown settings: each cloud-config scene with a "cooldown" (ms) names a type key. */
object AppConfig {
    private fun scenes() = (AppFactory.instance.createInstance(IAppConfig::class.java) as CloudConfig).sceneConfigs

    private fun scene(key: String) = scenes()[key] as SceneConfig?

    @JvmStatic
    fun getContext(): Context = AppFactory.application

    @JvmStatic
    fun getTypeKeys(): List<String> = scenes().keys.filter { scene(it)!!.values.has("cooldown") }

    @JvmStatic
    fun getCooldownDuration(key: String): Long = scene(key)?.values?.optLong("cooldown") ?: 0
}
