/*
 * Holds credential, token, endpoint and expiration strings; each is nullable and defaults to null,
 * so any subset can be supplied.
 */
package com.evnelia.dudu.repository.bean

import androidx.annotation.Keep

@Keep
data class OssTokenBean(
    val accessKeyId: String? = null,
    val accessKeySecret: String? = null,
    val cname: String? = null,
    val endpoint: String? = null,
    val expiration: String? = null,
    val securityToken: String? = null
)
