package cm.largeboard.middle

/** The tabs the cloud config's tab_list names. */
enum class TabType { photo, joke, weather }
