package app.wxlogin

import android.content.Context
import android.content.Intent
import com.bralezo.ardp.daemon.TriggerActivity
import top.bralezo.ardp.agentpro.R

/**
 * Fills and shows the main screen's one-button dialog ([MainModel.oneBtnDialog]) for an alert row, by
 * [variant]. 2: the addon's notifications are off; its button opens the daemon's notification request (TriggerActivity).
 * 3: why the phone should stay on the charger while unattended.
 */
class DialogBuilder(private val model: MainModel, private val context: Context, private val variant: Int) : X6.a_2 {
    override fun f(): Any {
        val dialog = model.oneBtnDialog
        when (variant) {
            2 -> {
                dialog.title = context.getString(R.string.main_pro_daemonnotiperm_bar)
                dialog.desc = context.getString(R.string.main_pro_daemonnotiperm_dlg_desc)
                dialog.confirmBtnText = context.getString(R.string.btn_go_enable)
                dialog.onConfirm = X6.a_2 {
                    context.startActivity(
                        Intent(context, TriggerActivity::class.java).setAction(ENABLE_NOTI)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                    K6.C_2.a
                }
            }
            3 -> {
                dialog.title = context.getString(R.string.main_unattended_mode_charging_warning)
                dialog.desc = context.getString(R.string.main_unattended_mode_charging_warning_desc)
                dialog.confirmBtnText = context.getString(R.string.btn_got_it)
                dialog.onConfirm = X6.a_2 { K6.C_2.a }
            }
        }
        dialog.showState.setValue(true)
        return K6.C_2.a
    }

    private companion object {
        const val ENABLE_NOTI = "com.bralezo.ardp.ACTION_ENABLE_NOTI"
    }
}
