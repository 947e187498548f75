package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

// 手机号状态: isRegister 1 when a user has this mobile
@Keep
data class RegisterBean(val isRegister: Int = 0)
