package unnamed

import com.cssq.base.util.MMKVUtil

object WallpaperSettings {
    private const val KEY_WALLPAPER_LOOP = "video_wallpaper_loop"

    /** Stores whether the video wallpaper loops. */
    fun setVideoLoop(loop: Boolean) = MMKVUtil.save(KEY_WALLPAPER_LOOP, loop)
}
