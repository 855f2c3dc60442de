package app.gesture

/** A suspend step that StateContinuation resumes: it completes with its argument. */
class GestureHandler {
    fun handle(arg: Any?, continuation: O6.d_2): Any? = arg
}
