/*
 * Maps the start-up and config interfaces to one implementation each, with one slot beside each
 * implementation class. A single shared factory is exposed. The Application is both stored in and
 * read from CMLibFactory, so the logic and lib layers share it.
 */
package cm.logic

import android.app.Application
import app.init.InitMgrImpl
import cm.lib.CMLibFactory
import cm.lib.core.im.CMFactory
import cm.logic.core.config.ConfigMgr
import cm.logic.core.config.`in`.IConfigMgr
import cm.logic.core.init.`in`.IInitMgr

/** The logic layer's factory: the start-up and cloud-config managers. */
class CMLogicFactory : CMFactory() {
    init {
        mCMFactoryInterfaceMap = HashMap()
        // The slot array has the same length as the class array, one entry per implementation.
        mCMFactoryInterfaceMap[IInitMgr::class.java] = CMFactoryImplementMap(arrayOf(InitMgrImpl::class.java), arrayOfNulls(1))
        mCMFactoryInterfaceMap[IConfigMgr::class.java] = CMFactoryImplementMap(arrayOf(ConfigMgr::class.java), arrayOfNulls(1))
    }

    companion object {
        private val sInstance = CMLogicFactory()

        @JvmStatic
        fun getInstance(): CMLogicFactory = sInstance

        @JvmStatic
        fun getApplication(): Application = CMLibFactory.getApplication()

        @JvmStatic
        fun setApplication(application: Application) = CMLibFactory.setApplication(application)
    }
}
