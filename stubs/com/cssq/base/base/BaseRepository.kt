// Stand-in for the maker's base library: the repository base that turns a server call into a Result.
package com.cssq.base.base

import com.cssq.base.net.BaseResponse
import com.cssq.base.net.Result

interface BaseRepository {
    /** Code 200 is success (data, or Unit when there is none); any other code or a thrown exception is an Error. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> executeHttp(block: suspend () -> BaseResponse<T>): Result<T> = try {
        val response = block()
        if (response.code == 200) Result.Success((response.data ?: Unit) as T)
        else Result.Error(response.code, response.msg ?: "")
    } catch (e: Exception) {
        Result.Error(-1, e.message ?: e.toString())
    }
}
