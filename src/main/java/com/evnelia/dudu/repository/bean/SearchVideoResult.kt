package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

// 搜索视频 (one page)
@Keep
data class SearchVideoResult(val list: List<VideoBean>? = null, val total: Int = 0)
