package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

// 登录结果: the token to send with later requests and the user
@Keep
data class LoginInfoModel(val token: String? = null, val userInfo: UserInfo? = null)
