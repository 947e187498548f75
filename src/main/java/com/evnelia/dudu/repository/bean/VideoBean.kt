package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

// 视频
@Keep
data class VideoBean(
    val id: String = "",
    val cateId: String? = null,
    val ringId: String? = null,
    val title: String? = null,
    val videourl: String? = null,
    val imgurl: String? = null,
    val listencount: Int = 0
)
