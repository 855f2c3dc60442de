package components

/** The settings screens' titled sections and the dividers between them. */
object Sections {
    /** [title] above [content], in a group of its own so that the content's remembered values keep their slots. */
    @JvmStatic
    fun section(
        modifier: i0.r_2?, title: String, titleTop: Float, contentTop: Float, titleColor: Long,
        content: e0.a_2, composer: W.r_2, changed: Int, defaults: Int,
    ) {
        composer.Z(title.hashCode())
        composer.record(host.Node("text", title, null, q8.i_2.z(20)))
        content.k(E.A_2.INSTANCE, composer, 0)
        composer.q(false)
    }

    /** A horizontal rule between sections. */
    @JvmStatic
    fun divider(modifier: i0.r_2?, color: Long, thickness: Any?, composer: W.r_2, changed: Int) {
        composer.record(host.Node("divider", null, null, 0L))
    }
}
