/*
 * Combines a runtime permission check with the app-op check tied to that permission, for a given
 * process, uid and package.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

final class PermissionChecker {
    /**
     * Distinct from PERMISSION_DENIED (-1), so callers can tell a refused app op apart from a
     * denied permission.
     */
    private static final int PERMISSION_DENIED_APP_OP = -2;

    /**
     * Check if the calling context has a permission.
     *
     * @param context The calling context.
     * @param permission The permission to check.
     * @return PERMISSION_GRANTED, PERMISSION_DENIED, or -2 if the matching app op is not allowed.
     */
    public static int checkAppPermission(Context context, String permission) {
        // Checks the calling process's own pid, uid and package name.
        return checkPermissionAndOp(context, permission,
                Process.myPid(), Process.myUid(), context.getPackageName());
    }

    /**
     * Steps run in order. A denied permission returns PERMISSION_DENIED. A permission with no app
     * op returns granted. A null package is resolved to the uid's first package, and DENIED is
     * returned if it has none. Any op mode other than MODE_ALLOWED returns -2.
     */
    public static int checkPermissionAndOp(Context context, String permission,
                                           int pid, int uid, String packageName) {
        if (context.checkPermission(permission, pid, uid)
                == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }

        String op = AppOpsHelper.permissionToOp(permission);
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        } else {
            if (packageName == null) {
                String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
                if (packageNames == null || packageNames.length <= 0) {
                    return PackageManager.PERMISSION_DENIED;
                }
                packageName = packageNames[0];
            }

            if (AppOpsHelper.noteProxyOp(context, op, packageName)
                    != AppOpsManager.MODE_ALLOWED) {
                return PERMISSION_DENIED_APP_OP;
            }
        }
        return PackageManager.PERMISSION_GRANTED;
    }
}
