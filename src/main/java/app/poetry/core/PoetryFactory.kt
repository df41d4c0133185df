/*
 * Sets up a single shared CMFactory for the poetry module. On construction it maps the
 * PoetryListMgr interface to its PoetryMgr implementation. It also keeps the Application that
 * PoetryInitializer assigns.
 */
package app.poetry.core

import android.app.Application
import app.poetry.listener.PoetryListMgr
import cm.lib.core.im.CMFactory
import cm.lib.core.`in`.ICMObj
import com.alvaza.poetry.core.poetry.PoetryMgr
import java.util.Arrays
import java.util.HashMap

class PoetryFactory : CMFactory() {
    lateinit var application: Application

    companion object {
        val sInstance = PoetryFactory()

        @JvmStatic
        fun getInstance(): PoetryFactory = sInstance

        fun getApplication(): Application = sInstance.application
    }


    init {
        // The map is created before any registration, because registerImpl writes into it.
        mCMFactoryInterfaceMap = HashMap()

        registerImpl(
            PoetryListMgr::class.java,
            PoetryMgr::class.java
        )
    }

    @SafeVarargs
    private fun <T : ICMObj?> registerImpl(
        classInterface: Class<T>,
        vararg implementations: Class<out T>
    ) {
        // The implementation classes are copied into a new array. A second array of the same
        // length starts with every slot null, one slot per implementation.
        val newImplementations = Arrays.copyOf(implementations, implementations.size)
        val newSingleInstances = arrayOfNulls<ICMObj>(implementations.size)

        val factoryImpl = CMFactoryImplementMap(
            newImplementations,
            newSingleInstances
        )
        // Registering the same interface again replaces its earlier entry.
        mCMFactoryInterfaceMap[classInterface] = factoryImpl
    }
}
