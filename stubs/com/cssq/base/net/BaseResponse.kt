// Stand-in for the maker's base library: the server's envelope {"code":200,"msg":"ok","data":...}.
package com.cssq.base.net

data class BaseResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null)
