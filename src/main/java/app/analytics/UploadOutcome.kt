package app.analytics

/** The outcome of a log-upload step, as reported. */
enum class UploadOutcome(val value: String) {
    Success("success"),
    REQ_FAILED("req_failed"),
    UPLOAD_URL_EMPTY("upload_url_empty"),
    RSP_BODY_EMPTY("rsp_body_empty"),
    RSP_STATUS_ERROR("rsp_status_error"),
    COROUTINE_CANCELLED("coroutine_cancelled"),
    UPLOAD_EXCEPTION("upload_exception"),
}
