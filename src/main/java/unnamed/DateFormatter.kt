package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Turns a server time (epoch seconds or milliseconds, or an already formatted date) into "yyyy-MM-dd HH:mm:ss". */
object DateFormatter {
    fun format(time: String): String {
        val number = time.trim().toLongOrNull() ?: return time
        val millis = if (number < 100_000_000_000L) number * 1000 else number
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(millis))
    }
}
