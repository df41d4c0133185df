/*
 * Defines per-joke-id storage of a like state and a delete state, each saved with a count, plus a
 * collected flag and a full wipe.
 */
package app.joke.data

import cm.lib.core.`in`.ICMMgr

interface JokeStore : ICMMgr {
    /**
     * 设置删除状态
     */
    fun saveBadStateAndNum(id: Int, randomBadNum: Int, badState: Boolean = false)

    /**
     * 设置收藏状态
     */
    fun setCollected(id: Int, isCollected: Boolean)

    /**
     * 获取收藏状态
     */
    fun isCollected(id: Int): Boolean

    /**
     * 设置点赞状态
     */
    fun saveGoodStateAndNum(id: Int, randomGoodNum: Int, goodState: Boolean = false)

    /**
     * 获取删除次数
     */
    fun getBadNum(id: Int): String

    /**
     * 获取删除状态
     */
    fun isBad(id: Int): Boolean

    /**
     * 获取点赞次数
     */
    fun getGoodNum(id: Int): String

    /**
     * 获取点赞状态
     */
    fun isGood(id: Int): Boolean

    /**
     * 清除全部状态
     */
    fun clearAll()

}
