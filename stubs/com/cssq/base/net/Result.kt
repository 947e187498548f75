// Stand-in for the maker's base library: the outcome of a server call.
package com.cssq.base.net

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val code: Int, val message: String) : Result<Nothing>()
}
