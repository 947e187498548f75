package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

// 随机铃声 (one page)
@Keep
data class RamResult(val list: List<NewCRBTBean>? = null, val total: Int = 0)
