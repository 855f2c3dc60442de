package app.analytics

/** The result of an activation step as the analytics events report it: [code] and its [level]. */
class CodeResult(val code: String, val level: Int) {
    companion object {
        val OK = CodeResult("ok", 0)
        val CODE_INVALID = CodeResult("code_invalid", 1)
        val PORT_INVALID = CodeResult("port_invalid", 2)
    }
}
