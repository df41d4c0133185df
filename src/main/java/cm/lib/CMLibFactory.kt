/*
 * Registers the base library's timer and thread pool implementations in one shared factory and
 * holds the Application for the library. Each interface gets one implementation and a single
 * instance slot. CMFactory.createInstance fills that slot only for manager interfaces.
 */
package cm.lib

import android.app.Application
import cm.lib.core.im.CMFactory
import cm.lib.core.im.CMTimer
import cm.lib.core.`in`.ICMTimer
import cm.lib.core.im.CMThreadPool
import cm.lib.core.`in`.ICMThreadPool

/** The base library's factory and the application it runs in. */
class CMLibFactory : CMFactory() {
    init {
        // Starts from a new map, so only these two registrations exist.
        mCMFactoryInterfaceMap = HashMap()
        mCMFactoryInterfaceMap[ICMTimer::class.java] = CMFactoryImplementMap(arrayOf(CMTimer::class.java), arrayOfNulls(1))
        mCMFactoryInterfaceMap[ICMThreadPool::class.java] = CMFactoryImplementMap(arrayOf(CMThreadPool::class.java), arrayOfNulls(1))
    }

    companion object {
        private val sInstance = CMLibFactory()
        /**
         * Stays unset until setApplication runs, so getApplication throws
         * UninitializedPropertyAccessException if it is called first.
         */
        private lateinit var sApplication: Application

        @JvmStatic
        fun getInstance(): CMLibFactory = sInstance

        @JvmStatic
        fun getApplication(): Application = sApplication

        @JvmStatic
        fun setApplication(application: Application) {
            sApplication = application
        }
    }
}
