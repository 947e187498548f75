package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

// 会员套餐; days 0 = forever
@Keep
data class VipComboModel(
    val id: String = "",
    val name: String? = null,
    val price: String? = null,
    val originalPrice: String? = null,
    val days: Int = 0,
    val describe: String? = null
)
