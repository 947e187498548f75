/*
 * Picks a Huawei account or services package name by asking PackageManager whether each candidate
 * is installed. Candidates are probed in a fixed order and the first hit wins, so the result is
 * always one of three fixed names. Every lookup failure counts as "not installed" rather than
 * raising an error.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public final class HuaweiPackageUtils {
    // Returns the first installed Huawei ID/HMS package, falling back to "com.huawei.hwid".
    public static String findHuaweiPackage(Context context) {
        String defaultPackage = "com.huawei.hwid";
        if (isPackageInstalled(context, defaultPackage)) {
            return defaultPackage;
        }
        // Probe order matters: if both "com.huawei.hwid" and "com.huawei.hms" are installed, the
        // first one is returned.
        defaultPackage = "com.huawei.hms";
        if (isPackageInstalled(context, defaultPackage)) {
            return defaultPackage;
        }
        defaultPackage = "com.huawei.hwid.tv";
        if (isPackageInstalled(context, defaultPackage)) {
            return defaultPackage;
        }
        // The fallback equals the first candidate, so with none installed the caller gets
        // "com.huawei.hwid" without knowing it is absent.
        return "com.huawei.hwid";
    }

    /**
     * Returns false for a null context, an empty name, a null PackageManager, or any exception
     * such as a missing package.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean isInstalled = false;
        if (!(TextUtils.isEmpty(packageName) || context == null)) {
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = null;
                if (packageManager != null) {
                    packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
                }
                if (packageInfo != null) {
                    isInstalled = true;
                }
            } catch (Exception e) {
            }
        }
        return isInstalled;
    }
}
