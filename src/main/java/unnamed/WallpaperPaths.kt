package unnamed

import com.cssq.base.util.Utils
import java.io.File

object WallpaperPaths {
    /** The video-wallpaper folder in the app's files, created if absent. */
    fun getWallpaperDir(): File = File(Utils.getApp().filesDir, "wallpaper").apply { mkdirs() }
}
