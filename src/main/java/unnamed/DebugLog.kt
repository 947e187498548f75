package unnamed

import android.util.Log

object DebugLog {
    /** Logs the parts, space-separated, at debug level. */
    @JvmStatic
    fun log(tag: String, vararg parts: Any?) {
        Log.d(tag, parts.joinToString(" "))
    }
}
