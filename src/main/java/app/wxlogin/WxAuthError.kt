package app.wxlogin

/** Why the WeChat app gave no code: [code] 0 when the user cancelled, else WeChat's error code, and [msg]. */
data class WxAuthError(val code: Int, val msg: String)
