/*
 * Sets a remote ring as the device ringtone in three steps. It first checks the write-settings
 * permission, then downloads the file through DownloadHelper.fetch. On the IO dispatcher it then
 * inserts a MediaStore audio entry flagged as a ringtone, copies the file into it and makes that
 * entry's URI the default ringtone. A toast reports the outcome.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cssq.base.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RingtoneHelper {
    /** Downloads the ring and makes it the phone's ringtone; needs WRITE_SETTINGS, which it asks for first. */
    fun setRingtone(context: Context, anchor: View, uri: String, title: String, musicId: String, fm: FragmentManager) {
        // Without the permission, it only opens the settings page for this package; the user must
        // tap again after granting it.
        if (!Settings.System.canWrite(context)) {
            ToastUtil.showShort("请先允许修改系统设置")
            context.startActivity(
                Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.packageName))
            )
            return
        }
        // Disabled while the work runs and enabled again after either outcome, so repeated taps
        // don't start parallel downloads.
        anchor.isEnabled = false
        (context as LifecycleOwner).lifecycleScope.launch {
            val file = DownloadHelper.fetch(context, MusicItem(musicId = musicId, title = title, uri = uri))
            // A null file short-circuits to false without touching MediaStore.
            val ok = file != null && withContext(Dispatchers.IO) {
                // Any exception, including the !! on a null insert or a null output stream,
                // becomes ok = false.
                runCatching {
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                        put(MediaStore.MediaColumns.TITLE, title)
                        put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg")
                        put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true)
                    }
                    val resolver = context.contentResolver
                    val ringUri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)!!
                    resolver.openOutputStream(ringUri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
                    RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, ringUri)
                }.isSuccess
            }
            anchor.isEnabled = true
            // This runs on the main dispatcher again, since withContext returns to the context the
            // coroutine was launched in.
            ToastUtil.showShort(if (ok) "铃声设置成功" else "铃声设置失败")
        }
    }
}
