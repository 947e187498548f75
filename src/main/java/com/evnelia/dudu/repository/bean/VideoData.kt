package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

// 视频列表 (one page)
@Keep
data class VideoData(val data: List<VideoBean>? = null, val total: Int = 0)
