package app.agent.ui

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import callbacks.PermissionCallbacks

/** Permission helpers shared by the activities. */
object CommonUtils {
    @JvmStatic
    fun hasAllPermissions(context: Context, vararg perms: String): Boolean =
        perms.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** Reports the granted and the denied permissions of a request to [host] if it takes them. */
    @JvmStatic
    fun dispatchPermissionResults(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, host: Any) {
        if (host !is PermissionCallbacks) return
        val granted = permissions.filterIndexed { i, _ -> grantResults[i] == PackageManager.PERMISSION_GRANTED }
        val denied = permissions.filterIndexed { i, _ -> grantResults[i] != PackageManager.PERMISSION_GRANTED }
        if (granted.isNotEmpty()) host.onPermissionsGranted(requestCode, granted)
        if (denied.isNotEmpty()) host.onPermissionsDenied(requestCode, denied)
    }
}
