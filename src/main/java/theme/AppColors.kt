/*
 * Builds fixed colours by shifting each 32-bit ARGB value into the upper half of a Long through
 * color; secondaryText returns one such value, and nineteen name colours are exposed as JVM
 * fields.
 */
package theme

/** The app's own colours (packed): secondary text and the peers' name colours. */
object AppColors {
    /** The colour of secondary text. */
    @JvmStatic
    fun secondaryText(composer: W.r_2): Long = color(0xFF757575)

    /**
     * Each field holds a value computed once, so Java callers read it without calling color.
     */
    @JvmField val nameColor1 = color(0xFFE53935)
    @JvmField val nameColor2 = color(0xFFD81B60)
    @JvmField val nameColor3 = color(0xFF8E24AA)
    @JvmField val nameColor4 = color(0xFF5E35B1)
    @JvmField val nameColor5 = color(0xFF3949AB)
    @JvmField val nameColor6 = color(0xFF1E88E5)
    @JvmField val nameColor7 = color(0xFF039BE5)
    @JvmField val nameColor8 = color(0xFF00ACC1)
    @JvmField val nameColor9 = color(0xFF00897B)
    @JvmField val nameColor10 = color(0xFF43A047)
    @JvmField val nameColor11 = color(0xFF7CB342)
    @JvmField val nameColor12 = color(0xFFC0CA33)
    @JvmField val nameColor13 = color(0xFFFDD835)
    @JvmField val nameColor14 = color(0xFFFFB300)
    @JvmField val nameColor15 = color(0xFFFB8C00)
    @JvmField val nameColor16 = color(0xFFF4511E)
    @JvmField val nameColor17 = color(0xFF6D4C41)
    @JvmField val nameColor18 = color(0xFF757575)
    @JvmField val nameColor19 = color(0xFF546E7A)

    /**
     * The low 32 bits are left zero, so 0xFF757575 becomes 0xFF75757500000000.
     */
    private fun color(argb: Long): Long = argb shl 32
}
