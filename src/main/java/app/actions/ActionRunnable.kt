/*
 * Runs one of a fixed set of small UI and update actions, chosen by an integer code. The
 * constructor captures a receiver, the code and an argument. invoke switches on the code and casts
 * receiver and argument to the types that branch expects, so a mismatched pair throws
 * ClassCastException when the action runs. The branches dismiss MainModel alerts, open system
 * settings, copy a log id, answer waiting callers with false, and start or install an app update
 * through DownloadManager and UpdateUtils.
 */
package app.actions

import android.app.Activity
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.agent.env.AdbUnableInput
import app.agent.env.AddonNotiPerm
import app.agent.env.AppNotiPerm
import app.agent.env.BatteryOptimization
import app.agent.env.ChargingReceiver
import app.agent.env.CompatibilityGuide
import app.agent.env.KeepCharging
import app.agent3.ApkDownloadTask
import app.agent3.LogReport
import app.agent3.StatusUtil
import app.agent3.UpdateUtils
import app.analytics.ReportStatus
import app.common.GuideState
import app.gesture.CoroutineHelper
import app.lang.MutableRef
import app.state.RetryCounter
import app.util.Logger
import app.wxlogin.DaemonModeNotifier
import app.wxlogin.DaemonSettingsViewModel
import app.wxlogin.MainModel
import app.wxlogin.ShareModel
import com.bralezo.ardp.agent.SignInActivity
import com.bralezo.ardp.agent.utils.JsonOtaPkgInfo
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import top.bralezo.ardp.agentpro.R

/**
 * receiver and argument are untyped. Which of them a branch reads, and as what type, depends only
 * on action, and codes 11 and 13 ignore receiver.
 */
class ActionRunnable(
    private val receiver: Any?,
    private val action: Int,
    private val argument: Any?
) : X6.a_2 {
    /**
     * Runs the action through invoke and returns its Unit result.
     */
    override fun f(): Any = invoke()

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (action) {
            0 -> {
                val holder = argument as ScopeHolder
                (receiver as MutableRef).value = holder.getJob()
                return
            }
            1 -> {
                (receiver as Context).unregisterReceiver(argument as ChargingReceiver)
                return
            }
            2 -> {
                (receiver as Context).startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
                val counter = argument as RetryCounter
                // The counter rises after the settings screen is requested, so it counts each
                // attempt to open it.
                counter.set(counter.get() + 1)
                return
            }
            3 -> {
                val context = receiver as Context
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText("log_id", (argument as LogReport).id)
                )
                Toast.makeText(context, R.string.settings_uplog_id_copied, Toast.LENGTH_SHORT).show()
                return
            }
            4 -> {
                val viewModel = receiver as DaemonSettingsViewModel
                viewModel.accessibilityState.setValue(true)
                val scope = viewModel.viewModelScope
                val callback = argument as (Boolean) -> Unit
                // The notifier runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                scope.launch(block = DaemonModeNotifier(callback, null))
                return
            }
            5 -> {
                (receiver as MainModel).alerts.remove(argument as AdbUnableInput)
                return
            }
            6 -> {
                (receiver as MainModel).alerts.remove(argument as AddonNotiPerm)
                return
            }
            7 -> {
                (receiver as MainModel).alerts.remove(argument as AppNotiPerm)
                return
            }
            8 -> {
                (receiver as MainModel).alerts.remove(argument as BatteryOptimization)
                return
            }
            9 -> {
                (receiver as MainModel).alerts.remove(argument as CompatibilityGuide)
                return
            }
            10 -> {
                (receiver as MainModel).alerts.remove(argument as KeepCharging)
                return
            }
            11 -> {
                // Only the argument is read: the activity both launches the sign-in screen and
                // supplies the context for its intent.
                val activity = argument as Activity
                activity.startActivity(Intent(activity, SignInActivity::class.java))
                return
            }
            12 -> {
                (receiver as GuideState).showState.setValue(false)
                val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                (argument as Context).startActivity(intent)
                return
            }
            13 -> {
                (argument as (Boolean) -> Unit).invoke(false)
                return
            }
            14 -> {
                val context = receiver as Context
                val info = argument as JsonOtaPkgInfo

                run update@{
                    // Only one download may run at a time. A request that arrives while the flag
                    // is set leaves the block but still shows the toast below.
                    if (UpdateUtils.apkDownloadInProgress.get()) {
                        Logger.forName("utils.misc.kt")
                            .warn("already in the process of upgrading")
                        return@update
                    }
                    if (info.addr.length == 0) {
                        Logger.forName("utils.misc.kt").warn("addr can not be empty")
                        // This returns from invoke itself rather than from the update block, so an
                        // empty address shows no toast.
                        return
                    }
                    val file = UpdateUtils.getDownloadedApkFile(context)
                    // An existing download is installed when its MD5 matches the package info.
                    // Otherwise it is deleted and fetched again.
                    if (file.exists()) {
                        try {
                            if (StatusUtil.computeMd5(file) == info.md5) {
                                Logger.forName("utils.misc.kt")
                                    .debug("latest version exists, install it")
                                UpdateUtils.installApk(context, file)
                                return@update
                            }
                            UpdateUtils.deleteDownloadedApk(context)
                        } catch (e: Throwable) {
                            Logger.forName("utils.misc.kt").error("doUpdate", e)
                        }
                    }
                    // The flag is set before enqueueing, so a repeated request during the download
                    // stops at the check above.
                    UpdateUtils.apkDownloadInProgress.set(true)
                    val request = DownloadManager.Request(Uri.parse(info.addr))
                    request.setAllowedNetworkTypes(3)
                    request.setNotificationVisibility(0)
                    request.setTitle(
                        context.getString(
                            R.string.update_downloader_title,
                            context.getString(R.string.app_name)
                        )
                    )
                    request.setAllowedOverRoaming(false)
                    request.setDestinationInExternalFilesDir(
                        context,
                        Environment.DIRECTORY_DOWNLOADS,
                        "latest.apk"
                    )
                    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val downloadId = downloadManager.enqueue(request)
                    // Tracking the enqueued download is handed to ApkDownloadTask on the IO
                    // dispatcher, so invoke returns without waiting for it.
                    CoroutineScope(Dispatchers.IO).launch {
                        ApkDownloadTask(downloadManager, downloadId, context, info).run()
                    }
                }

                Toast.makeText(context, context.getText(R.string.update_dlg_updating_desc), Toast.LENGTH_LONG).show()
                return
            }
            15 -> {
                (receiver as ShareModel).shareStatus.post(ReportStatus.Fail)
                (argument as Continuation<Boolean>).resume(false)
                return
            }
            16 -> {
                UpdateUtils.installApk(receiver as Context, argument as File)
                return
            }
            else -> {
                (receiver as CoroutineHelper).offer(argument)
                return
            }
        }
    }
}
