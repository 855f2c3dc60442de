package callbacks

/** Receives the outcome of a runtime permission request, split into granted and denied permissions. */
interface PermissionCallbacks {
    fun onPermissionsGranted(requestCode: Int, perms: List<String>)

    fun onPermissionsDenied(requestCode: Int, perms: List<String>)
}
