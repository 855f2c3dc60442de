package text.match

/** Text-unit helpers of the main screen's Java composables. */
object TextUnits {
    /** [value].sp as a packed TextUnit (the stand-in's q8.i_2.z). */
    @JvmStatic
    fun sp(value: Int): Long = q8.i_2.z(value)
}
