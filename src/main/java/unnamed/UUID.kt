package unnamed

import com.cssq.base.util.MMKVUtil

/** The device id kept under DEVICES_ID_UUID; a new random one is stored when it is absent. */
object UUID {
    private const val KEY = "DEVICES_ID_UUID"

    val deviceId: String
        get() = (MMKVUtil.get(KEY, "") as String).ifEmpty {
            java.util.UUID.randomUUID().toString().also { MMKVUtil.save(KEY, it) }
        }
}
