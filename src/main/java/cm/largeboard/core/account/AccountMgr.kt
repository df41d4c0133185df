/*
 * Keeps the account state in MMKV, so every read goes straight to storage and the object caches
 * nothing. Getters give 0, false or an empty string when a key is absent. logout removes all the
 * account keys at once, and setLoginState calls it before storing the exchange rate.
 */
package cm.largeboard.core.account

import app.account.AccountListener
import app.account.AccountService
import app.account.AccountService.Companion.accessTokenKey
import app.account.AccountService.Companion.bindAliPayKey
import app.account.AccountService.Companion.bindWeChatKey
import app.account.AccountService.Companion.exchangeRateKey
import app.account.AccountService.Companion.totalCoinKey
import app.account.AccountService.Companion.totalMoneyKey
import app.account.AccountService.Companion.userIdKey
import app.account.AccountService.Companion.wechatName
import cm.lib.core.im.CMObserver
import cm.lib.utils.UtilsMMkv

/** The account, kept in MMKV under AccountService's keys (the bind manager writes the bind ones). */
class AccountMgr : CMObserver<AccountListener>(), AccountService {
    override val totalCoin: Long
        get() = UtilsMMkv.getLong(totalCoinKey, 0)

    override fun setTotalCoin(coin: Long) {
        UtilsMMkv.putLong(totalCoinKey, coin)
    }

    override fun setToken(token: String) {
        UtilsMMkv.putString(accessTokenKey, token)
    }

    override fun getToken(): String = UtilsMMkv.getString(accessTokenKey).orEmpty()

    /**
     * Login is judged by the stored token alone: an empty or absent token means logged out.
     */
    override fun isLoggedIn(): Boolean = getToken().isNotEmpty()

    override val coinRate: Long
        get() = UtilsMMkv.getLong(exchangeRateKey, 0)

    override fun getUserId(): String = UtilsMMkv.getString(userIdKey).orEmpty()

    override fun isAliPayBound(): Boolean = UtilsMMkv.getBoolean(bindAliPayKey, false)

    override fun setLoginState(loggedIn: Boolean, exchangeRate: Int) {
        // logout runs before the rate is written; in the other order the removal would wipe the
        // rate just stored.
        if (!loggedIn) logout()
        UtilsMMkv.putLong(exchangeRateKey, exchangeRate.toLong())
    }

    /**
     * The nickname is the stored WeChat name, so it stays empty until a WeChat bind stores one.
     */
    override val nickname: String
        get() = getWechatName()

    override fun logout() {
        UtilsMMkv.remove(accessTokenKey, userIdKey, bindAliPayKey, bindWeChatKey, totalCoinKey, totalMoneyKey, exchangeRateKey, wechatName)
    }

    override fun isWeChatBound(): Boolean = UtilsMMkv.getBoolean(bindWeChatKey, false)

    override val isBoundAliPay: Boolean
        get() = isAliPayBound()

    override fun getWechatName(): String = UtilsMMkv.getString(wechatName).orEmpty()

    override fun getTotalMoney(): Long = UtilsMMkv.getLong(totalMoneyKey, 0)

    // The app keeps no record of finished tasks.
    override fun isTaskFinished(taskId: Int): Boolean = false
}
