package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

// 歌单内容 (one page)
@Keep
data class SongSheetRingListBean(val list: List<NewCRBTBean>? = null, val total: Int = 0)
