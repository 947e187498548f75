package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

// 搜索铃声 (one page)
@Keep
data class SearchRingResult(val list: List<NewCRBTBean>? = null, val total: Int = 0)
