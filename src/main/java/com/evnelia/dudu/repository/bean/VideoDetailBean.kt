package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

// 视频详情 with the caller's collect state
@Keep
data class VideoDetailBean(val info: VideoBean? = null, val isCollect: Int = 0, val collectCount: Int = 0)
