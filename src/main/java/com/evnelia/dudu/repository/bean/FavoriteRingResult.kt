package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

// 我的收藏 (one page of collected rings)
@Keep
data class FavoriteRingResult(val list: List<NewCRBTBean>? = null, val total: Int = 0)
