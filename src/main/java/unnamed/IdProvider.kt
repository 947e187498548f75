package unnamed

import android.content.Context

/** A source of the device's advertising id (OAID). */
interface IdProvider {
    /** The id, or null when it cannot be had. */
    fun getOaid(context: Context?): String?
}
