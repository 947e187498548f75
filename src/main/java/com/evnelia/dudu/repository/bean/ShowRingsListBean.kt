package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

// 铃声列表 of one list/category id (one page)
@Keep
data class ShowRingsListBean(val list: List<NewCRBTBean>? = null, val total: Int = 0)
