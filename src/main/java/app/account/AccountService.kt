/*
 * Declares the account contract: token and login state, user id, coin and money totals, AliPay and
 * WeChat binding flags, WeChat name, logout and per-task completion checks, with AccountListener
 * registration through ICMObserver.
 */
package app.account

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface AccountService : ICMMgr, ICMObserver<AccountListener> {
    companion object {
        /**
         * Shared string keys exposed so callers and implementations refer to the same names.
         */
        const val accessTokenKey = "access_token_key"
        const val userIdKey = "user_id_key"
        const val bindAliPayKey = "bind_ali_pay_key"
        const val bindWeChatKey = "bind_we_chat_key"
        const val totalCoinKey = "total_coin_key"
        const val totalMoneyKey = "total_money_key"
        const val exchangeRateKey = "exchange_rate_key"
        const val wechatName = "wechat_name"
        const val newerRed = "newer_red"
    }

    val totalCoin: Long

    fun setTotalCoin(coin: Long)
    fun setToken(token: String)
    fun getToken(): String
    fun isLoggedIn(): Boolean
    val coinRate: Long
    fun getUserId(): String
    fun isAliPayBound(): Boolean
    /**
     * Login state and exchange rate are set together in one call.
     */
    fun setLoginState(loggedIn: Boolean, exchangeRate: Int)
    val nickname: String
    fun logout()
    fun isWeChatBound(): Boolean
    val isBoundAliPay: Boolean
    fun getWechatName(): String
    fun getTotalMoney(): Long
    fun isTaskFinished(taskId: Int): Boolean
}
