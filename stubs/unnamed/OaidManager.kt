// Stand-in for the device's OAID (anonymous advertising id) service: always supported, answering an id made once per install.
package unnamed

import android.content.Context

class OaidManager private constructor() {
    @JvmField
    val defaultKey = "oaid"

    fun isSupported(context: Context, refresh: Boolean) = true

    /** The id stored under key, made and stored on first use. */
    fun getOaid(context: Context, key: String): String {
        val prefs = context.getSharedPreferences("oaid_manager", Context.MODE_PRIVATE)
        return prefs.getString(key, null)
            ?: java.util.UUID.randomUUID().toString().also { prefs.edit().putString(key, it).apply() }
    }

    companion object {
        private val instance = OaidManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
