/*
 * Holds the WeChat account name a bind reply returns, which may be null.
 */
package cm.largeboard.bean

class WechatBindBean(val wechat_name: String? = null)
