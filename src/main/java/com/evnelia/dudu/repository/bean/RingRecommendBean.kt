package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

// 推荐铃声 (same category)
@Keep
data class RingRecommendBean(val list: List<NewCRBTBean>? = null, val total: Int = 0)
