package unnamed

import android.content.Context
import android.view.ViewGroup

/** Stand-in for the ad SDK's feed loader: no ad service is rebuilt, so the container stays empty. */
object AdLoader {
    @Suppress("UNUSED_PARAMETER")
    fun loadAd(context: Context, container: ViewGroup, key: String, extra: HashMap<String, Any>) {
    }
}
