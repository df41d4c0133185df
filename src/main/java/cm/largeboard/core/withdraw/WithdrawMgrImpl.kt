/*
 * Fetches the device's withdraw records from the backend's cash-out list path and hands the caller
 * a plain list. The device id is the request's only parameter.
 */
package cm.largeboard.core.withdraw

import app.config.ApiConfig
import app.config.ApiConfig.buildPackageUrl
import app.withdraw.WithdrawMgr
import cm.largeboard.bean.WithdrawListBean
import cm.largeboard.bean.WithdrawRecordBean
import com.model.base.utils.HttpUtils
import com.model.base.utils.ResponseUtils

class WithdrawMgrImpl : WithdrawMgr {
    override fun requestWithdrawRecords(callback: (List<WithdrawRecordBean>?) -> Unit) {
        HttpUtils.request(ApiConfig.cashoutListPath.buildPackageUrl(), mapOf(ApiConfig.deviceIdKey to ApiConfig.deviceId)) {
            val bean = ResponseUtils.getResponseBean<WithdrawListBean>(it)
            // The caller gets null when ResponseUtils judges the response failed. Otherwise it
            // gets the list, with a missing data or list read as empty, so failure and no records
            // stay apart.
            callback(if (ResponseUtils.isFailed(bean)) null else bean?.data?.list.orEmpty())
        }
    }
}
