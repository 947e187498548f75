package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

// 个人中心信息
@Keep
data class CenterInfoBean(
    val userInfo: UserInfo? = null,
    val ringCollectCounts: String? = null,
    val videoCollectCounts: String? = null
)
