package cm.largeboard.core.charge

/** What a coin reward is for; sent to receive_coin by its lower-case name. */
enum class Type { CHECK_IN, INSPIRE_VIDEO, TOOL_TASK }
