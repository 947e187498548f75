// Stand-in for Aliyun's one-click sign-in SDK: the result JSON handed to TokenResultListener.
package com.mobile.auth.gatewayauth.model

import org.json.JSONObject

class TokenRet(val code: String?, val token: String?) {
    companion object {
        @JvmStatic
        fun fromJson(json: String): TokenRet? = runCatching {
            JSONObject(json).run { TokenRet(optString("code"), optString("token")) }
        }.getOrNull()
    }
}
