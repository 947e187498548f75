package unnamed

import com.cssq.base.util.MMKVUtil

object ef1 {
    private const val KEY_WALLPAPER_LOOP = "video_wallpaper_loop"

    /** Stores whether the video wallpaper loops. */
    fun G(loop: Boolean) = MMKVUtil.save(KEY_WALLPAPER_LOOP, loop)
}
