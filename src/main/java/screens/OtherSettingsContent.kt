/*
 * Composes the other settings section in order: the SettingsModeCard, two items that on click
 * launch coroutines loading the FAQ and the feedback page through their loaders, then a banner
 * from the view model's envInfo.
 */
package screens

import android.content.Context
import app.agent.tasks.FeedbackUrlLoader
import app.agent.tasks.OfficialFaqUrlLoader
import app.agent.tasks.SettingsModeCard
import app.agent.ui.ShowBanner
import app.ui2.AgentUiUtils
import kotlinx.coroutines.launch
import top.bralezo.ardp.agentpro.R
import viewmodel.SettingsViewModel

/** The "other" section: the general settings card, then the FAQ and feedback pages of the served config. */
class OtherSettingsContent(
    private val spacing: Float,
    private val scope: x8.e_2,
    private val context: Context,
    private val viewModel: SettingsViewModel,
) : Y6.n(3), X6.o {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as W.r_2
        // The card is built fresh on each composition and composed directly by calling its k with
        // this section's composer.
        SettingsModeCard(spacing, scope, context, viewModel).k(p1, composer, 0)
        AgentUiUtils.clickItem(null, context.getString(R.string.user_faq_title), "", false, 0f,
            X6.a_2 { scope.launch { OfficialFaqUrlLoader(context).load() }; K6.C_2.a }, composer, 0, 0)
        AgentUiUtils.clickItem(null, context.getString(R.string.user_feedback_title), "", false, 0f,
            X6.a_2 { scope.launch { FeedbackUrlLoader(context).load() }; K6.C_2.a }, composer, 0, 0)
        ShowBanner(viewModel.envInfo, composer, 0)
        return K6.C_2.a
    }
}
