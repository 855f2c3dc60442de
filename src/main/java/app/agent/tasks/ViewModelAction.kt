/*
 * Answers a tap on a row of the "other" settings. Kind 0 starts a log upload that reports to
 * uploadState, and any other kind fills the shared envInfo dialog with a one-line environment
 * summary and opens it.
 */
package app.agent.tasks

import android.os.Build
import androidx.lifecycle.viewModelScope
import app.agent.env.UploadLogCoroutine
import app.agent3.UpdateUtils
import app.wxlogin.StateHolderViewModel
import com.bralezo.ardp.agent.AgentApp
import kotlinx.coroutines.launch
import top.bralezo.ardp.agentpro.R

/** A row of the "other" settings: [kind] 0 uploads the log, 1 shows the environment. */
class ViewModelAction(private val viewModel: StateHolderViewModel, private val kind: Int) : Y6.n(0), X6.a_2 {
    override fun f(): Any {
        val app = AgentApp.App
        if (kind == 0) {
            // viewModelScope cancels the upload when the view model is cleared.
            viewModel.viewModelScope.launch { UploadLogCoroutine(viewModel.uploadState, app).run() }
        } else {
            val env = viewModel.envInfo
            // reset runs first so nothing from the dialog's last use remains; showState is set
            // last, once title, desc and button text are in place.
            env.reset()
            env.title = app.getString(R.string.settings_other_env_title)
            env.desc = "${UpdateUtils.versionName()} (${AgentApp.versionCode}), Android ${Build.VERSION.RELEASE} " +
                "(SDK ${Build.VERSION.SDK_INT}), ${Build.MANUFACTURER} ${Build.MODEL}"
            env.confirmBtnText = app.getString(R.string.btn_got_it)
            env.showState.setValue(true)
        }
        return K6.C_2.a
    }
}
