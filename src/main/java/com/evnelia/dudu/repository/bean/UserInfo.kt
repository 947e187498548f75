package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

// 用户资料, gender "2" = 女
@Keep
data class UserInfo(
    val id: String? = null,
    val nickname: String? = null,
    val head_img_url: String? = null,
    val gender: String? = null,
    val mobile: String? = null,
    val birth: String? = null,
    val constellation: String? = null
)
