/*
 * Copies a cached video file into the wallpaper directory under the fixed name live_wallpaper,
 * after storing the loop flag, and then invokes the callback. All of this runs in one coroutine on
 * the view model's scope, so the callback fires only after the copy returns.
 */
package com.evnelia.dudu.ui.play.viewmodel

import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.LogUtil
import com.didichuxing.doraemonkit.util.FileUtils
import java.io.File
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.WallpaperPaths
import unnamed.WallpaperSettings

class SetVideoRingViewModel : BaseViewModel<NetRepository>(){

    fun saveWallpaperSettings(videoCachePath:String, loop:Boolean, onCompleted:(Boolean) -> Unit) {
        viewModelScope.launch {

            LogUtil.d("zfj2","videoCachePath:$videoCachePath")

            val cacheFile = File(videoCachePath)
            LogUtil.d("zfj2","cacheFile:${cacheFile.isFile}")


            val parentFile = WallpaperPaths.getWallpaperDir()
            parentFile.listFiles { dir, name -> dir.accept(name) }

            WallpaperSettings.setVideoLoop(loop)

            // 设置视频壁纸
            val temFile = File(parentFile, "live_wallpaper")
            // An earlier file with this name is removed before copying, so each call replaces the
            // stored wallpaper video.
            if (temFile.exists()) {
                temFile.delete()
            }
            FileUtils.copy(cacheFile, temFile)

            onCompleted(true)
        }


    }

    /**
     * Logs each name and returns true, so the listing filter passes every entry.
     */
    private fun File.accept(name: String): Boolean {
        LogUtil.d("zfj2","name111:$name")

        return true
    }
}
