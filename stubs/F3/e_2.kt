// Stand-in for an obfuscated own composable: d is a button whose clicks are throttled (app.common.ThrottledAction).
package F3

import app.common.ThrottleState
import app.common.ThrottledAction

object e_2 {
    @JvmStatic
    fun d(onClick: X6.a_2, modifier: i0.r_2?, throttleMs: Long, colors: T.p_2?, shape: Any?, content: Any?, composer: W.r_2, changed: Int) {
        val state = composer.N().let { if (it is ThrottleState) it else ThrottleState().also(composer::i0) }
        composer.openNode(host.Node("button", null, ThrottledAction(state, throttleMs, onClick as f1.f_2), 0L))
        (content as X6.o).k(E.d0_2.a, composer, 0)
        composer.closeNode()
    }

    /** The Info icon. */
    @JvmStatic
    fun L(): v0.e_2 = v0.e_2("Outlined.Info", emptyList<Any>())
}
