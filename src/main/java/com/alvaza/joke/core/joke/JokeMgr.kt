/*
 * reloadAll fetches the jokes and notifies every JokeEvent listener with them. Every other call
 * goes straight to the JokeStore that the factory supplies, sometimes reshaping its arguments.
 */
package com.alvaza.joke.core.joke

import app.config.ApiConfig
import app.config.ApiConfig.buildPackageUrl
import app.joke.data.JokeDataObserver
import app.joke.data.JokeEvent
import app.joke.data.JokeStore
import cm.lib.core.im.CMObserver
import com.alvaza.joke.bean.JokeBean
import com.alvaza.joke.core.JokeFactory
import com.model.base.utils.HttpUtils
import com.model.base.utils.ResponseUtils

/** Loads the jokes from the backend; the per-id counts and states are kept by JokeStore. */
class JokeMgr : CMObserver<JokeEvent>(), JokeDataObserver {
    /**
     * Fetched when JokeMgr is built, so JokeFactory must already map JokeStore at that point.
     */
    private val store = JokeFactory.instance.createInstance(JokeStore::class.java)

    override fun reloadAll() {
        HttpUtils.request(ApiConfig.jokePath.buildPackageUrl(), mapOf()) { result ->
            val bean = ResponseUtils.getResponseBean<List<JokeBean>>(result)
            // A failed reply gives null, and a success without data gives an empty list. This lets
            // listeners tell a failure apart from an empty result.
            val jokes = if (ResponseUtils.isFailed(bean)) null else bean?.data.orEmpty()
            notifyListener { it.onJokeLoaded(jokes) }
        }
    }

    override fun clearAll() = store.clearAll()

    /** The state goes back to false; the count stays. */
    override fun clearBadState(id: Int) = store.saveBadStateAndNum(id, store.getBadNum(id).toInt())

    /**
     * isCancel is inverted: cancelling stores false and collecting stores true.
     */
    override fun setCollectedState(contentId: Int, isCancel: Boolean) = store.setCollected(contentId, !isCancel)

    override fun hasCollected(id: Int) = store.isCollected(id)

    override fun getBadNum(id: Int) = store.getBadNum(id)

    override fun isBad(id: Int) = store.isBad(id)

    override fun getGoodNum(id: Int) = store.getGoodNum(id)

    override fun isGood(id: Int) = store.isGood(id)
}
