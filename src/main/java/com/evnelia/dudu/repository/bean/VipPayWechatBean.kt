package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// 微信支付 order; payStatus 0 = unpaid
@Keep
data class VipPayWechatBean(
    val orderNo: String? = null,
    val payStatus: Int = 0,
    val appid: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    @SerializedName("package") val packageValue: String? = null,
    val noncestr: String? = null,
    val timestamp: String? = null,
    val sign: String? = null
)
