package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

/**
 * vipExpireTime:到期时间
 * isForeverVip:是否永久会员
 * isVip: 是否为会员
 */
@Keep
data class MemberInfo(
    var vipExpireTime: String?,
    var isVip: String?,
    var isForeverVip: Int = 0,
    var vipStartTime: String? = null,
    var vipName: String? = null
)
