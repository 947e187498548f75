package unnamed

import com.cssq.base.net.Result
import com.cssq.base.util.ToastUtil

/** Runs [block] on success; returns this for chaining. */
inline fun <T> Result<T>.onSuccess(block: (T) -> Unit): Result<T> {
    if (this is Result.Success) block(data)
    return this
}

/** Shows the failure message. */
fun <T> Result<T>.onFailure(): Result<T> {
    if (this is Result.Error) ToastUtil.showShort(message)
    return this
}

/** Runs [block] on failure. */
inline fun <T> Result<T>.onFailureWith(block: (Result.Error) -> Unit): Result<T> {
    if (this is Result.Error) block(this)
    return this
}

object ResultHelper {
    /** The success value mapped by [block]; a failure passes through. */
    inline fun <T, R> mapResult(result: Result<T>, block: (T) -> R): Result<R> = when (result) {
        is Result.Success -> Result.Success(block(result.data))
        is Result.Error -> result
    }

    /** Ends a call: a failure shows its message. */
    fun finish(result: Result<*>) {
        result.onFailure()
    }
}
