package cm.largeboard.bean

class WithdrawListBean(val list: List<WithdrawRecordBean>? = null)

/** One withdrawal: when, and how much money. */
class WithdrawRecordBean(val time: String? = null, val money: String? = null)
