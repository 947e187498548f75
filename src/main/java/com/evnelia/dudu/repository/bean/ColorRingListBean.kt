package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

// 彩铃列表 (one page)
@Keep
data class ColorRingListBean(val data: List<NewCRBTBean>? = null, val total: Int = 0)
