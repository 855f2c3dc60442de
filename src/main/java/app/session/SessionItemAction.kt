package app.session

/** A session row's action button: hands the row's item to [onClick]. */
class SessionItemAction(private val item: SessionItem, private val kind: Int, private val onClick: (Any?) -> Unit) : X6.a_2 {
    override fun f(): Any {
        onClick(item)
        return K6.C_2.a
    }
}
