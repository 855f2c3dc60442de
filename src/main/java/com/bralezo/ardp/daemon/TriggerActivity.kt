/*
 * Activity that acts on the intent action it receives. A wakeup action asks the daemon service to
 * wake up and closes at once. The enable-notification action guides the user through granting
 * POST_NOTIFICATIONS or turning on the notification channel. Permission outcomes come back through
 * onRequestPermissionsResult and the PermissionCallbacks methods, and most success or denial paths
 * end in finishWithResult. That method tells the daemon to go to the background and returns a
 * has_noti_perm extra. The result launcher is registered in onCreate, because AndroidX only allows
 * registration before the activity is started.
 */
package com.bralezo.ardp.daemon

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import callbacks.PermissionCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import permissions.PermissionHelper
import result.ActivityResultHolder
import state.GlobalState
import top.bralezo.ardp.agentpro.R
import app.ui2.AgentUiUtils
import ui.TriggerScreen
import app.agent.ui.CommonUtils
import util.Threads
import viewmodel.TriggerViewModel

class TriggerActivity : ComponentActivity(), PermissionCallbacks {
    /**
     * Holds the StartActivityForResult launcher; it is null until onCreate assigns it.
     */
    var permissionLauncher: ActivityResultHolder? = null

    companion object {
        /**
         * The request code used for the direct request, for the already-granted dispatch and for
         * checks in the grant and deny callbacks; callbacks with any other code do nothing.
         */
        private const val PERMISSION_REQUEST_CODE = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        permissionLauncher = ActivityResultHolder().apply {
            launcher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                handleResult(result)
            }
        }

        // Processes the launching intent; onNewIntent does the same for intents delivered to an
        // already running instance.
        handleIntent(intent)

        enableEdgeToEdge()
        setContent { TriggerScreen() }
    }

    override fun onNewIntent(intent: Intent) {
        handleIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the raw results to CommonUtils, with this activity as the PermissionCallbacks
        // target.
        CommonUtils.dispatchPermissionResults(requestCode, permissions, grantResults, this)
    }

    /**
     * Chooses a step from the status pair, logged as notiPerm and channelPerm. For example,
     * (false, any) on API 33+ prompts for POST_NOTIFICATIONS, and below API 33 it opens the
     * notification settings. (true, false) shows the channel dialog, and (true, true) finishes
     * with true.
     */
    fun requestNotificationPermission() {
        val status = AgentUiUtils.getNotificationStatus(this)
        Logger.get("TriggerActivity").debug("enable notification action got, guide user to enable notification, notiPerm: ${status.first}, channelPerm: ${status.second}")

        val isGranted = status.first
        val isChannelEnabled = status.second

        if (!isGranted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val hasPermissions = CommonUtils.hasAllPermissions(this, Manifest.permission.POST_NOTIFICATIONS)
                // If the runtime check already passes, the flow finishes with success without
                // prompting.
                if (hasPermissions) {
                    Logger.get("TriggerActivity").debug("hasPermissions: granted ??")
                    finishWithResult(true)

                } else {
                    val r: String? = getString(R.string.noti_perm_rationale)

                    val perms = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                    val helper = PermissionHelper.newInstance(this)
                    val rationale = r ?: helper.context.getString(R.string.rationale_ask)
                    val positiveText = helper.context.getString(android.R.string.ok)
                    val negativeText = helper.context.getString(android.R.string.cancel)
                    if (!CommonUtils.hasAllPermissions(helper.context, *perms)) {
                        // show the rationale first if any permission asks for one
                        for (perm in perms) {
                            if (helper.shouldShowRationale(perm)) {
                                // Returning here leaves the actual request to the rationale
                                // dialog's own handling.
                                helper.showRationale(rationale, positiveText, negativeText, -1, perms)
                                return
                            }
                        }
                        // No rationale is needed, so the system dialog is shown; its answer comes
                        // back through onRequestPermissionsResult.
                        helper.requestPermissionsDirectly(PERMISSION_REQUEST_CODE, perms)
                        return
                    }
                    // already granted: report every permission as granted
                    val grantResults = IntArray(perms.size) { PackageManager.PERMISSION_GRANTED }
                    CommonUtils.dispatchPermissionResults(PERMISSION_REQUEST_CODE, perms, grantResults, helper.host)
                }

            } else {
                // Before API 33 notifications need no runtime permission, so the app's
                // notification settings screen is the only way to turn them on.
                lifecycleScope.launch(Dispatchers.Main) {
                    AgentUiUtils.goToAppNotificationSettings(this@TriggerActivity)
                }

            }

        } else if (isGranted) {

            if (!isChannelEnabled) {
                // Activity-scoped view model; this is the same instance that handleIntent writes
                // the action into.
                val viewModel: TriggerViewModel by viewModels()

                viewModel.confirmDialog.apply {
                    // reset clears earlier dialog state first, and showState is set last, so the
                    // dialog appears only after its texts and callbacks are in place.
                    reset()
                    title = getString(R.string.noti_channel_title, getString(R.string.notification_channel_name))
                    desc = getString(R.string.noti_channel_text, getString(R.string.notification_channel_name))
                    confirmBtnText = getString(R.string.noti_channel_btn)
                    cancelBtnText = getString(R.string.btn_cancel)
                    onConfirm = X6.a_2 {
                        Logger.get("TriggerActivity").debug("notification channel enable dialog confirmed")
                        // Confirming only opens settings; the activity stays open and no result is
                        // reported here.
                        AgentUiUtils.goToAppNotificationSettings(this@TriggerActivity)
                    }
                    // Cancelling only logs; the activity neither finishes nor reports a result.
                    onCancel = X6.a_2 {
                        Logger.get("TriggerActivity").debug("notification channel enable dialog cancelled")

                    }
                    showState.value = true
                }

            } else if (isChannelEnabled) {
                finishWithResult(true)
            }
        }
    }

    /**
     * Records the action in the view model and then dispatches on it. A null action or an unknown
     * string falls into the empty else branch.
     */
    fun handleIntent(intent: Intent) {
        val viewModel: TriggerViewModel by viewModels()
        viewModel.action.value = intent.action
        Logger.get("TriggerActivity").debug("action: ${intent.action}")

        when (intent.action) {
            "com.bralezo.ardp.ACTION_WAKEUP" -> {
                Logger.get("TriggerActivity").debug("Wakeup action got, to wakeup by daemon service")
                val service = GlobalState.daemonService
                // The wakeup request goes to the daemon's handler, and the activity finishes
                // without waiting for it.
                Threads.runOn(service.handler) { service.requestWakeup() }
                finish()
            }

            Intent.ACTION_MAIN -> {
                // the default action after click the launcher icon
            }

            "com.bralezo.ardp.ACTION_ENABLE_NOTI" -> {
                requestNotificationPermission()
            }

            else -> {

            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Only the request code this activity uses leads to a success result.
        if (requestCode == PERMISSION_REQUEST_CODE) finishWithResult(true)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) = handleDeniedPermissions(requestCode, perms)

    fun handleDeniedPermissions(requestCode: Int, perms: List<String>) {
        Logger.get("TriggerActivity").debug("onPermissionsDenied: requestCode:$requestCode, perms: $perms")
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // 检查是否有权限被永久拒绝
            val helper = PermissionHelper.newInstance(this)
            // After a denial, shouldShowRationale returns false when the user has chosen not to be
            // asked again, so any such permission counts as permanently denied.
            val somePermissionPermanentlyDenied = perms.any { !helper.shouldShowRationale(it) }

            if (somePermissionPermanentlyDenied) {
                Logger.get("TriggerActivity").debug("onPermissionsDenied: somePermissionPermanentlyDenied, perms:$perms")
                // When permanently denied, only settings can grant the permission, so the user is
                // sent there and the activity stays open without setting a result.
                lifecycleScope.launch(Dispatchers.Main) {
                    AgentUiUtils.goToAppNotificationSettings(this@TriggerActivity)
                }

            } else {
                // The permission was denied but can be asked again, so the activity reports false
                // and closes.
                finishWithResult(false)
            }
        }
    }

    /**
     * Sends hasNotiPerm to the daemon through its handler, then returns RESULT_OK with a
     * has_noti_perm extra. RESULT_OK is set even when the value is false.
     */
    fun finishWithResult(hasNotiPerm: Boolean) {
        val service = GlobalState.daemonService
        Threads.runOn(service.handler) { service.requestGotoBackground(hasNotiPerm) }

        val resultIntent = Intent()
        resultIntent.putExtra("has_noti_perm", hasNotiPerm)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

}
