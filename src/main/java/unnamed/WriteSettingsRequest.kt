/*
 * Runs the write-settings step of a permission chain: request always calls finish, and a denial
 * passes control to the manager's next requests.
 */
package unnamed

import android.os.Build
import android.provider.Settings

class WriteSettingsRequest(permissionBuilder: PermissionBuilder) : PermissionRequest(permissionBuilder) {

    override fun onDenied(permissions: List<String>) {
        manager.requestNextPermissions(this)
    }

    override fun request() {
        if (manager.isWriteSettingsInManifest())
            if (manager.sdkVersion() >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(manager.activity)) finish()
                else finish()
            } else {
                // Below API 23 this permission is granted at install, so it is moved from
                // requested to granted before finishing.
                manager.grantedPermissions.add("android.permission.WRITE_SETTINGS")
                manager.requestedPermissions.remove("android.permission.WRITE_SETTINGS")
                finish()
            }
        else finish()
    }
}
