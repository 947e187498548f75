package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

// 支付宝支付 order; payStatus 0 = unpaid
@Keep
data class VipPayZfbBean(val orderNo: String? = null, val payStatus: Int = 0, val orderString: String? = null)
