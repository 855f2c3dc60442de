package app.analytics

/** How the user signed in, as reported in the "sign_in" event ([value]). */
enum class LoginMethod(val value: String) {
    WxOneTap("wx_onetap"),
    WxQrcode("wx_qrcode"),
}
