/*
 * Declares a joke data manager that holds JokeEvent observers and answers per-id like, delete and
 * collect queries, with bulk clear and reload.
 */
package app.joke.data

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface JokeDataObserver : ICMMgr, ICMObserver<JokeEvent> {

    fun clearBadState(id: Int)

    fun clearAll()

    fun setCollectedState(contentId: Int, isCancel: Boolean)

    fun getBadNum(id: Int): String

    fun isBad(id: Int): Boolean

    fun getGoodNum(id: Int): String

    fun isGood(id: Int): Boolean

    fun reloadAll()

    fun hasCollected(id: Int): Boolean

}
