package unnamed

import android.content.pm.PackageManager
import com.cssq.base.util.Utils

/** The distribution channel: the manifest's meta-data "CHANNEL", else "official". */
object AppChannelUtils {
    fun getAppChannel(): String {
        val app = Utils.getApp()
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL") ?: "official"
    }
}
