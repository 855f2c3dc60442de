package app.state

/** Tests of tri-state (Boolean?) flags. */
object FlagUtils {
    /** Whether [flag] holds true. */
    @JvmStatic
    fun isSet(flag: W.Y_2): Boolean = flag.value == true

    /** Whether [flag] holds no value yet (null). */
    @JvmStatic
    fun isUnset(flag: W.Y_2): Boolean = flag.value == null
}
