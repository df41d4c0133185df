package cm.largeboard.bean

/** The charge part of the backend's gold_coin/config reply. */
class ChargeConfigBean(
    val check_in_info: CheckInInfo? = null,
    val home_footer: HomeFooter? = null,
    val pay_id: String? = null,
    val channel_name: String? = null,
    val inspire_video: InspireVideo? = null,
    val url_config: UrlBean? = null,
    val charge_enable: Boolean = false,
    val tool_task: ToolTaskBean? = null,
    val total_charge: Long = 0,
    val charge_info: ChargeInfo? = null
)

class CheckInInfo(val is_checked_in: Boolean = false)

class InspireVideo(val reward_count: Int = 0)

// Handed on whole to the screens that show them; nothing reads their fields yet.
class HomeFooter

class UrlBean

class ToolTaskBean

class ChargeInfo

/** The coins receive_coin granted. */
class ReceiveCoinBean(val coin: Long = 0)
