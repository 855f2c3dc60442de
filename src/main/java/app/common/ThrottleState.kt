package app.common

/** When ThrottledAction last ran its action, in epoch milliseconds. */
class ThrottleState {
    @JvmField
    var lastTime: Any = 0L
}
