package unnamed

import com.cssq.base.util.Utils
import java.io.File

object nx {
    /** The video-wallpaper folder in the app's files, created if absent. */
    fun e(): File = File(Utils.getApp().filesDir, "wallpaper").apply { mkdirs() }
}
