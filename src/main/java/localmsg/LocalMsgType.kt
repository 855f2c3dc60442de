package localmsg

/** Kind of a message on the local socket between the app and its daemon. */
enum class LocalMsgType {
    LOGIN,
    LOGOUT,
    REQ_COOKIES,
    RSP_COOKIES,
}
