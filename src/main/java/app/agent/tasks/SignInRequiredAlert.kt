/*
 * Reads the token flow's value once per call, so show must be called again after the token changes
 * to keep the model's alerts map current.
 */
package app.agent.tasks

import android.app.Activity
import android.content.Context
import app.actions.ActionRunnable
import app.agent.env.AlertItemParams
import app.agent.env.NotSignedIn
import app.wxlogin.MainModel
import com.bralezo.ardp.agent.AgentApp
import top.bralezo.ardp.agentpro.R
import W.Y_2

/** Removes the not-signed-in alert while a token is present, adds it otherwise. */
class SignInRequiredAlert(
    private val wxTokenFlow: Y_2,
    private val viewModel: MainModel,
    private val context: Context,
) {
    suspend fun show() {
        if (wxTokenFlow.value != null) {
            viewModel.alerts.remove(NotSignedIn.instance)
        } else {
            // The context must be an Activity or this cast throws; the Activity is handed to the
            // alert's ActionRunnable.
            val act = context as Activity
            val appCtx = viewModel.application as AgentApp
            val key = NotSignedIn.instance
            val level = key.level
            // An existing entry is kept as is, so repeated calls without a token neither replace
            // the alert nor rebuild its strings.
            if (viewModel.alerts[key] == null) {
                val text = appCtx.getString(R.string.alert_item_not_signed_in)
                val actionText = (viewModel.application as AgentApp).getString(R.string.btn_sign_in)
                viewModel.alerts[key] = AlertItemParams(
                    level, text, actionText,
                    ActionRunnable(viewModel, 11, act), 0
                )
            }
        }
    }
}
