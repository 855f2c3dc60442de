package errors

import android.content.Context
import android.content.Intent
import com.bralezo.ardp.agent.RtcService

/** Intents of the app's components. */
object IntentFactory {
    /** An intent to RtcService. */
    @JvmStatic
    fun create(context: Context): Intent = Intent(context, RtcService::class.java)

    /** A drawer composable re-run by ui.SwitchingLambda case 1: its body is not here, and nothing registers its restart. */
    @JvmStatic
    fun showDrawer(scope: app.drawer.DrawerScope, state: app.drawer.DrawerState, holder: app.drawer.DrawerHolder,
                   content: app.compose.lambda.ComposableBlock, composer: app.compose.runtime.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("library composable errors.IntentFactory.showDrawer")

    /** A text composable re-run by ui.SwitchingLambda's default case: its body is not here, and nothing registers its restart. */
    @JvmStatic
    fun showText(title: String, text: String, first: app.functions.Function0, second: app.functions.Function0,
                 composer: app.compose.runtime.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("library composable errors.IntentFactory.showText")
}
