/*
 * Registers BackgroundMgrImpl as the implementation class for IBackgroundMgr in CMFactory's
 * interface table when the factory is built. The private constructor and the companion keep one
 * shared factory, which callers reach through getInstance.
 */
package com.bramerel.app.core

import cm.lib.core.im.CMFactory
import com.bramerel.app.core.background.BackgroundMgrImpl
import com.bramerel.app.core.background.IBackgroundMgr

/** The background module's factory. */
class ModuleManager private constructor() : CMFactory() {
    init {
        mCMFactoryInterfaceMap = hashMapOf<Class<*>, CMFactoryImplementMap>(
            IBackgroundMgr::class.java to CMFactoryImplementMap(arrayOf(BackgroundMgrImpl::class.java), arrayOfNulls(1))
        )
    }

    companion object {
        private val sInstance = ModuleManager()

        @JvmStatic
        fun getInstance(): ModuleManager = sInstance
    }
}
