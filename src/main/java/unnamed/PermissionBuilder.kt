/*
 * request stores the callback, queues a WriteSettingsRequest when WRITE_SETTINGS was asked for,
 * and starts the head of the queue. Each request ends through finish, which calls
 * requestNextPermissions to drop that request and start the next one. When the queue is empty,
 * every requested permission is checked again. The callback then gets the granted ones and the
 * rest as denied.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

/**
 * Asks for the activity's permissions by running its requests one after another; when the last one finishes the
 * callback gets the permissions granted and those denied.
 */
class PermissionBuilder(val activity: Activity, permissions: Collection<String>) {
    /** Requested permissions still waiting for their request. */
    val requestedPermissions = permissions.toMutableSet()
    val grantedPermissions = mutableSetOf<String>()
    private val chain = ArrayDeque<PermissionRequest>()
    private var callback: ((granted: Set<String>, denied: Set<String>) -> Unit)? = null

    fun isWriteSettingsInManifest(): Boolean = activity.packageManager
        .getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS)
        .requestedPermissions?.contains(Manifest.permission.WRITE_SETTINGS) == true

    /** The device's API level. */
    fun sdkVersion() = Build.VERSION.SDK_INT

    fun request(callback: (granted: Set<String>, denied: Set<String>) -> Unit) {
        this.callback = callback
        // Only WRITE_SETTINGS gets a step here. Without it the chain stays empty, and the result
        // is computed at once from the current grants.
        if (Manifest.permission.WRITE_SETTINGS in requestedPermissions) chain.add(WriteSettingsRequest(this))
        requestNext()
    }

    fun requestNextPermissions(request: PermissionRequest) {
        // PermissionRequest does not override equals, so removal is by identity. A request that is
        // not in the chain removes nothing, and the head request runs again.
        chain.remove(request)
        requestNext()
    }

    private fun requestNext() {
        if (chain.isNotEmpty()) {
            chain.first().request()
            return
        }
        // filterTo adds to grantedPermissions, which keeps anything added on earlier calls.
        requestedPermissions.filterTo(grantedPermissions) { isGranted(it) }
        // Denied is the set difference: asking for {A, B} with only A granted gives granted {A}
        // and denied {B}.
        callback?.invoke(grantedPermissions.toSet(), requestedPermissions - grantedPermissions)
    }

    private fun isGranted(permission: String) =
        if (permission == Manifest.permission.WRITE_SETTINGS && sdkVersion() >= Build.VERSION_CODES.M) {
            Settings.System.canWrite(activity)
        } else {
            PermissionChecker.checkAppPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        }
}
