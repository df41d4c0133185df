/*
 * Maps the joke observer and store interfaces to JokeMgr and MmkvJokeStore, each with one instance
 * slot. One shared factory also holds the joke module's Application.
 */
package com.alvaza.joke.core

import android.app.Application
import app.joke.data.JokeDataObserver
import app.joke.data.JokeStore
import app.joke.data.MmkvJokeStore
import cm.lib.core.im.CMFactory
import cm.lib.core.`in`.ICMObj
import com.alvaza.joke.core.joke.JokeMgr

class JokeFactory : CMFactory() {
    /** Set by the Application before the joke tab opens. */
    lateinit var application: Application

    companion object {
        val instance = JokeFactory()

        /**
         * Throws if the Application has not been set yet, because the property is lateinit.
         */
        fun getApplication(): Application = instance.application
    }

    init {
        mCMFactoryInterfaceMap = hashMapOf<Class<*>, CMFactoryImplementMap>(
            JokeDataObserver::class.java to CMFactoryImplementMap(arrayOf(JokeMgr::class.java), arrayOfNulls<ICMObj>(1)),
            JokeStore::class.java to CMFactoryImplementMap(arrayOf(MmkvJokeStore::class.java), arrayOfNulls<ICMObj>(1))
        )
    }
}
