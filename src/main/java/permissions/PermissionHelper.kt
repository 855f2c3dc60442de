package permissions

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import androidx.core.app.ActivityCompat

/** Asks for runtime permissions on behalf of [host], showing a rationale first where one is due. */
class PermissionHelper private constructor(val host: Activity) {
    val context: Context get() = host

    fun shouldShowRationale(perm: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(host, perm)

    /**
     * Explains why [perms] are needed. The positive button asks for them under
     * [RATIONALE_REQUEST_CODE]; the negative one closes the explanation.
     */
    fun showRationale(rationale: String, positiveText: String, negativeText: String, theme: Int, perms: Array<String>) {
        val builder = if (theme > 0) AlertDialog.Builder(host, theme) else AlertDialog.Builder(host)
        builder.setMessage(rationale)
            .setPositiveButton(positiveText) { _, _ -> requestPermissionsDirectly(RATIONALE_REQUEST_CODE, perms) }
            .setNegativeButton(negativeText, null)
            .show()
    }

    fun requestPermissionsDirectly(requestCode: Int, perms: Array<String>) {
        ActivityCompat.requestPermissions(host, perms, requestCode)
    }

    companion object {
        /** The request code the activities use for their permission requests. */
        const val RATIONALE_REQUEST_CODE = 1

        fun newInstance(activity: Activity): PermissionHelper = PermissionHelper(activity)
    }
}
