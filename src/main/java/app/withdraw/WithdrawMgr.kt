package app.withdraw

import cm.largeboard.bean.WithdrawRecordBean
import cm.lib.core.`in`.ICMMgr

interface WithdrawMgr : ICMMgr {
    /** Asks the backend for the withdraw records; the callback gets them, or null when the request failed. */
    fun requestWithdrawRecords(callback: (List<WithdrawRecordBean>?) -> Unit)
}
