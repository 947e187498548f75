package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

// 用户歌单 (ring sheet); count = rings in it
@Keep
data class ServiceRingBillBean(
    val id: String = "",
    val title: String? = null,
    val headUrl: String? = null,
    val desc: String? = null,
    val count: Int = 0
)
