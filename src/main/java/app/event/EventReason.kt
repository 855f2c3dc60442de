package app.event

/** Why the backend pipeline asked for a logout. */
enum class EventReason {
    /** No utoken cookie was stored, so the request was not sent. */
    PreRequestNoUserToken,
    /** The backend answered 401. */
    RspUnauthorized,
}
