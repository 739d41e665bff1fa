/*
 * Adapts a Retrofit call so that every outcome reaches the caller as a successful Response holding
 * a Kotlin Result. A network error, an error status or an empty body all arrive this way, while
 * the remaining Call methods forward straight to the wrapped call.
 */
package net.elmevel

import kotlin.Result
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/** Wraps a call so that its body is delivered as a [Result]. */
class DelegatingCall<T>(val delegate: Call<T>) : Call<Result<T>> {
    override fun clone(): Call<Result<T>> {
        // A Retrofit call can only run once, so repeating the request needs a fresh wrapper around
        // the delegate's clone.
        return DelegatingCall(delegate.clone())
    }

    override fun cancel() {
        delegate.cancel()
    }

    override fun enqueue(callback: Callback<Result<T>>) {
        delegate.enqueue(
            object : Callback<T> {
                // Transport failures become Result.failure inside Response.success, so this class
                // never invokes the outer callback's onFailure.
                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onResponse(
                        this@DelegatingCall,
                        Response.success(Result.failure(t))
                    )
                }

                // A 404 has a null body, so wrap yields
                // Response.success(Result.failure(HttpException)), and that exception's code() is
                // 404.
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(
                        this@DelegatingCall,
                        wrap(response)
                    )
                }
            }
        )
    }

    override fun execute(): Response<Result<T>> {
        // Exceptions thrown by delegate.execute(), such as IOException, propagate uncaught,
        // because wrap only runs on a response that was returned.
        return wrap(delegate.execute())
    }

    /** A body comes back as Result.success; an error status or an empty body as Result.failure. */
    private fun wrap(response: Response<T>): Response<Result<T>> =
        Response.success(response.body()?.let { Result.success(it) } ?: Result.failure(HttpException(response)))

    override fun isCanceled() = delegate.isCanceled

    override fun isExecuted() = delegate.isExecuted

    override fun request(): Request = delegate.request()

    override fun timeout() = delegate.timeout()
}
