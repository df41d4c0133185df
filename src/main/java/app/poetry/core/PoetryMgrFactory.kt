/*
 * Returns an instance of manager type M from the shared PoetryFactory, using the reified class.
 */
package app.poetry.core

import cm.lib.core.`in`.ICMObj

inline fun <reified M : ICMObj> createMgr(): M {
    return PoetryFactory.sInstance.createInstance(M::class.java)
}
