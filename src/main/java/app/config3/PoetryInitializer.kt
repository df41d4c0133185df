/*
 * Hands the Application to the shared PoetryFactory, registers that factory with UtilsJson, then
 * sets the host that PoetryConfig uses to build request URLs.
 */
package app.config3

import android.app.Application
import app.poetry.core.PoetryConfig
import app.poetry.core.PoetryFactory
import cm.lib.utils.UtilsJson

object PoetryInitializer {

    /**
     * 初始化诗词配置
     * @param application 应用实例
     * @param server 服务器地址
     */
    fun init(application: Application, server: String) {
        // PoetryFactory.application is lateinit, so PoetryFactory.getApplication() throws until
        // this line has run.
        PoetryFactory.sInstance.application = application
        UtilsJson.addFactory(PoetryFactory.getInstance())
        PoetryConfig.host = server
    }
}
