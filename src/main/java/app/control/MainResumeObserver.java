/*
 * Refreshes main-screen state each time the observed lifecycle resumes. The update check reads the
 * stored downloaded-APK version code and name from AgentSettings and locates the file through
 * UpdateUtils. It then either discards a stale or missing file, or fills MainModel.confirmDialog
 * with the install prompt. Finally it writes fresh readings from AgentUiUtils into the
 * serviceRunning and notiPermState holders given to the constructor and logs the permission value.
 */
package app.control;

import W.Y_2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.actions.ActionRunnable;
import app.agent3.AgentSettings;
import app.agent3.UpdateUtils;
import app.callbacks.ContextCallback;
import app.common.ConfirmDialogParams;
import util.StringUtils;
import app.ui2.AgentUiUtils;
import app.wxlogin.MainModel;

import com.bralezo.ardp.agent.AgentApp;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import top.bralezo.ardp.agentpro.R;

/**
 * Lifecycle observer for the main screen. On each ON_RESUME it may offer an already downloaded
 * update through the shared confirmDialog dialog, then refreshes the service and notification
 * states. All other events are ignored.
 */
public final class MainResumeObserver implements LifecycleEventObserver {
    public final Context context;
    public final MainModel state;
    /**
     * notiPermState and serviceRunning are written by this observer on every resume.
     */
    public final Y_2 notiPermState;
    public final Y_2 serviceRunning;

    public MainResumeObserver(Context context, MainModel state, Y_2 notiPermState, Y_2 serviceRunning) {
        this.context = context;
        this.state = state;
        this.notiPermState = notiPermState;
        this.serviceRunning = serviceRunning;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.Event resume = Lifecycle.Event.ON_RESUME;
        Context context = this.context;
        // Events other than ON_RESUME skip the whole body, including the state refresh at the end.
        if (event == resume) {
            ConfirmDialogParams confirmDlgParams = this.state.confirmDialog;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(confirmDlgParams, "confirmDlgParams");
            // Offer a previously downloaded update unless an update is already in progress
            if (!UpdateUtils.apkDownloadInProgress.get()) {
                Integer apkVerCode = (Integer) AgentSettings.downloadedApkVerCodeFlow.state.getValue();
                // Nothing happens to the update when either the stored version code or the stored
                // version name is null. Both must be present before the file is checked.
                if (apkVerCode != null) {
                    int intValue = apkVerCode.intValue();
                    String apkVerName = (String) AgentSettings.downloadedApkVerNameFlow.state.getValue();
                    if (apkVerName != null) {
                        File downloadedApkFile = UpdateUtils.getDownloadedApkFile(context);
                        if (downloadedApkFile.exists()) {
                            // A download that is not newer than the running build is deleted. For
                            // example, stored code 41 with AgentApp.verCode 41 gives 41 <= 41, so
                            // the file is cleaned up and no dialog appears; stored code 42 shows
                            // the dialog instead.
                            if (intValue <= AgentApp.verCode) {
                                String msg = StringUtils.beginMessage(intValue, "APK file verCode(", ") is not newer than curent verCode(").append(AgentApp.verCode).append(") , do clean").toString();
                                Intrinsics.checkNotNullParameter(msg, "msg");
                                org.slf4j.LoggerFactory.getLogger("MainFuns").debug(msg);
                                UpdateUtils.deleteDownloadedApk(context);
                            } else {
                                // The title, description, both button texts and both callbacks are
                                // written before showState is set to true on the last line of this
                                // branch.
                                confirmDlgParams.title = context.getString(R.string.downloaded_update_dlg_title);
                                // The description is formatted with two arguments, the app name
                                // followed by the downloaded version name.
                                String desc = context.getString(R.string.downloaded_update_dlg_desc, context.getString(R.string.app_name), apkVerName);
                                Intrinsics.checkNotNullExpressionValue(desc, "getString(...)");
                                confirmDlgParams.desc = desc;
                                confirmDlgParams.confirmBtnText = context.getString(R.string.downloaded_update_dlg_btn_positive);
                                confirmDlgParams.cancelBtnText = context.getString(R.string.downloaded_update_dlg_btn_negative);
                                confirmDlgParams.onCancel = new ContextCallback(context, 9);
                                // Confirm runs an ActionRunnable built with the context, code 16
                                // and the APK file. Cancel runs a ContextCallback built with code
                                // 9.
                                confirmDlgParams.onConfirm = new ActionRunnable(context, 16, downloadedApkFile);
                                confirmDlgParams.showState.setValue(Boolean.TRUE);
                            }
                        } else {
                            // The stored settings point at a file that no longer exists, so
                            // deleteDownloadedApk clears what is left and no dialog is shown.
                            org.slf4j.LoggerFactory.getLogger("MainFuns").warn("APK file not found, do clean");
                            UpdateUtils.deleteDownloadedApk(context);
                        }
                    }
                }
            }
            // This runs on every resume, whether or not the update branch ran. serviceRunning
            // receives the service-running result and notiPermState receives the notification
            // status.
            serviceRunning.setValue(AgentUiUtils.isServiceRunning(context));
            notiPermState.setValue(AgentUiUtils.getNotificationStatus(context));
            // The logged value is read back from notiPermState after the write above.
            String msg2 = "hasNotiPerm: " + notiPermState.getValue();
            Intrinsics.checkNotNullParameter(msg2, "msg");
            org.slf4j.LoggerFactory.getLogger("main.kt").debug(msg2);
        }
    }
}
