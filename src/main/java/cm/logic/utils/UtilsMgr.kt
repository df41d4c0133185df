/*
 * Hands out one mediation manager, created on first use and then shared, and the logic managers
 * from CMLogicFactory.
 */
package cm.logic.utils

import cm.logic.CMLogicFactory
import cm.tt.cmmediationchina.core.`in`.IMediationMgr
import cm.tt.cmmediationchina.core.im.MediationMgr

object UtilsMgr {
    private val mediation: IMediationMgr by lazy { MediationMgr() }

    @JvmStatic
    fun getMediationMgr(): IMediationMgr = mediation

    @JvmStatic
    fun <T> getLogicMgr(classInterface: Class<T>): T = CMLogicFactory.getInstance().createInstance(classInterface)
}
