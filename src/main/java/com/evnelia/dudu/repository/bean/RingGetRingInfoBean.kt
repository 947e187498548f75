package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

// 铃声信息 with the caller's collect state and the lyrics ("[mm:ss.xx]line" lines)
@Keep
data class RingGetRingInfoBean(
    val info: NewCRBTBean? = null,
    val isCollect: Int = 0,
    val collectCount: Int = 0,
    val lrc: String? = null
)
