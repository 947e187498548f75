package unnamed

object TimeFormatUtil {
    /** A VIP time from the server as "yyyy-MM-dd HH:mm:ss" (see DateFormatter). */
    fun String.formatDate(): String = DateFormatter.format(this)
}
