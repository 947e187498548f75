/*
 * download launches fetch in the context's lifecycle scope and shows a toast with the outcome.
 * fetch does the blocking work on the IO dispatcher. It names a file under filesDir/rings from the
 * music id and the URI's extension, streams the HTTP body into it with OkHttp, then stores a
 * RingHistoryEntity in the DOWNLOAD table. Any exception along the way turns into a null result.
 * count and list read that table back.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cssq.base.util.ToastUtil
import com.evnelia.dudu.db.table.RingHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/** Downloads rings into the app's files and records them for the mine tab (the record's uri is the local path). */
object DownloadHelper {
    /**
     * The context must be a LifecycleOwner such as an activity, otherwise the cast throws.
     */
    fun download(context: Context, item: MusicItem) {
        (context as LifecycleOwner).lifecycleScope.launch {
            ToastUtil.showShort(if (fetch(context, item) != null) "下载成功" else "下载失败")
        }
    }

    /** Saves the ring file and records it; null when the download failed. */
    suspend fun fetch(context: Context, item: MusicItem): File? = withContext(Dispatchers.IO) {
        runCatching {
            // Takes the last path segment without the query: "a/b.m4a?x=1" gives "b.m4a".
            val name = item.uri.substringBefore('?').substringAfterLast('/')
            // Uses the extension after the last dot, or mp3 when there is none: id 42 with "b.m4a"
            // gives rings/42.m4a. A second download of the same id overwrites that file.
            val file = File(context.filesDir, "rings/${item.musicId}.${name.substringAfterLast('.', "mp3")}")
            file.parentFile!!.mkdirs()
            // A new client is built for each call, and use closes the response.
            OkHttpClient().newCall(Request.Builder().url(item.uri).build()).execute().use { response ->
                check(response.isSuccessful) { "HTTP ${response.code}" }
                // A non-success status has already thrown in check, so this copy runs only for a
                // successful response.
                file.outputStream().use { response.body!!.byteStream().copyTo(it) }
            }
            // The record keeps the local file.path where the remote uri would go.
            item.run {
                RingDatabase.put(
                    RingDatabase.DOWNLOAD,
                    RingHistoryEntity(musicId, title, artist, album, file.path, iconUri, duration, playCount),
                    context
                )
            }
            // This line is reached only after the file write and the record both succeed;
            // runCatching turns any failure before it into null.
            file
        }.getOrNull()
    }

    fun count(context: Context): Int = RingDatabase.count(RingDatabase.DOWNLOAD, context)

    suspend fun list(context: Context): List<RingHistoryEntity> =
        withContext(Dispatchers.IO) { RingDatabase.list(RingDatabase.DOWNLOAD, context) }
}
