/*
 * Starts the activation daemon by running a shell script from the app's external cache directory
 * on the current device, and suspends until a result arrives. Early failures resume the
 * continuation here with a matching result: no cache directory, no device, or a
 * ConstructException. Otherwise the ShellCallback built around the continuation resumes it.
 */
package torsavio

import android.content.Context
import com.bralezo.wadb.ConstructException
import java.nio.file.Paths
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger

/**
 * ShellCallback receives the continuation, so after a launch call resumption is left to it.
 */
internal suspend fun AdbWifiHelper.activateDaemon(
    context: Context,
    shellLauncherRef: Ref.ObjectRef<ShellCallback?>
): StateBase = suspendCancellableCoroutine { cont ->
    val cacheDir = context.externalCacheDir
    if (cacheDir == null) {
        Logger.get("AdbWifiHelper").error("activate daemon failed by externalCacheDir is null")
        cont.resume(NoExternalCacheDirResult.noExternalCacheDir)
        return@suspendCancellableCoroutine
    }
    try {
        val shellLauncher = device?.run {
            ShellCallback(this, cont)
        }
        // The ref is stored before launch, null included, so the caller can reach whichever
        // callback now owns the continuation.
        shellLauncherRef.element = shellLauncher
        if (shellLauncher == null) {
            Logger.get("AdbWifiHelper").debug("activate daemon failed cause by device is null")
            cont.resume(DeviceIsNullResult.deviceIsNull)
        } else {
            shellLauncher.launch(
                "sh ${Paths.get(cacheDir.path, DaemonFiles.DAEMON_SCRIPT)} top.bralezo.ardp.agentpro",
                "xterm-256color",
                80,
                40
            )
        }
    } catch (e: ConstructException) {
        Logger.get("AdbWifiHelper").debug("activate daemon failed by ConstructException with code ${e.code}")
        cont.resume(GenericPairingResult("ConstructException-${e.code}"))
    }
}
