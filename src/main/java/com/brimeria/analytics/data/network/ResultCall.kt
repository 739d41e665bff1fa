/*
 * Wraps a Retrofit Call so callers receive a Result instead of an error. ResultCallAdapterFactory
 * builds it, and on enqueue ResultCallback translates the delegate's outcome.
 */
package com.brimeria.analytics.data.network

import java.lang.reflect.Type
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ResultCall<T : Any>(
    private val delegate: Call<T?>,
    val successType: Type
) : Call<Result<T>> {

    open class UnexpectedNetworkError : RuntimeException()

    /**
     * The delegate is cloned too, because a Retrofit Call can be run only once.
     */
    override fun clone(): Call<Result<T>> = ResultCall(delegate.clone(), successType)

    override fun cancel() = delegate.cancel()

    override fun enqueue(callback: Callback<Result<T>>) = delegate.enqueue(ResultCallback(callback, this))

    /**
     * Only asynchronous enqueue is supported, and synchronous execution always throws.
     */
    override fun execute(): Response<Result<T>> = throw UnsupportedOperationException()

    override fun isCanceled() = delegate.isCanceled

    override fun isExecuted() = delegate.isExecuted

    override fun request(): Request = delegate.request()

    override fun timeout() = delegate.timeout()
}
