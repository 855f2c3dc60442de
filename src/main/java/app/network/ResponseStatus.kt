package app.network

/** How a backend request ended. */
enum class ResponseStatus {
    OK,
    BAD_REQUEST,
    UNAUTHORIZED,
    CAPTCHA_REQUIRED,
    DENIED,
    VERSION_TOO_LOW,
    REQUEST_ISSUE,
    SERVER_ISSUE,
    UNKNOWN,
    NETWORK_ISSUE,
    CAPTCHA_INPUT_CANCELLED,
    CAPTCHA_MISMATCH,
}
