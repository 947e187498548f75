package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.os.Build

/** App-op lookups through AppOpsManager; before Android M there are none. */
object AppOpsHelper {
    /** The app op guarding the permission, or null when it has none. */
    @JvmStatic
    fun permissionToOp(permission: String): String? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) AppOpsManager.permissionToOp(permission) else null

    /** Notes the op on behalf of packageName and returns an AppOpsManager.MODE_* value. */
    @JvmStatic
    fun noteProxyOp(context: Context, op: String, packageName: String): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
        } else {
            AppOpsManager.MODE_IGNORED
        }
}
