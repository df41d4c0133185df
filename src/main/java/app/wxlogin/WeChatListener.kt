/*
 * Receives the auth code that a completed WeChat login yields.
 */
package app.wxlogin

interface WeChatListener {
    fun onAuthCode(code: String)
}
