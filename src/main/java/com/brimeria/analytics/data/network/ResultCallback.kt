/*
 * Converts the delegate call's outcome into a Result and passes it to the caller's callback. Every
 * outcome, including transport failures, arrives through onResponse and never onFailure. The
 * wrapping ResultCall, not the delegate, is reported as the source call.
 */
package com.brimeria.analytics.data.network

import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal class ResultCallback<T : Any>(
    private val callback: Callback<Result<T>>,
    private val call: ResultCall<T>,
) : Callback<T?> {

    override fun onFailure(call: Call<T?>, throwable: Throwable) {
        // IOException and HttpException get fixed user-facing messages, while other throwables
        // keep their own localized message, which may be null. The original throwable is kept as
        // the cause.
        val networkException = when (throwable) {
            is IOException -> "No internet connection"
            is HttpException -> "Something went wrong!"
            else -> throwable.localizedMessage
        }
        callback.onResponse(
            this@ResultCallback.call,
            Response.success(Result.failure(RuntimeException(networkException, throwable))),
        )
    }

    override fun onResponse(call: Call<T?>, response: Response<T?>) {
        if (response.isSuccessful) {
            val body = response.body()
            when {
                body != null ->
                    callback.onResponse(this@ResultCallback.call, Response.success(response.code(), Result.success(body)))
                // An empty body still counts as success when the declared type is Unit, for
                // example a 204 reply to a Call<Result<Unit>> method.
                this@ResultCallback.call.successType == Unit::class.java -> {
                    @Suppress("UNCHECKED_CAST")
                    callback.onResponse(this@ResultCallback.call, Response.success(response.code(), Result.success(Unit as T)))
                }
                else -> {
                    // A null body for any non-Unit type becomes a failure rather than a null
                    // success value.
                    callback.onResponse(
                        this@ResultCallback.call,
                        Response.success(Result.failure(ResultCall.UnexpectedNetworkError()))
                    )
                }
            }
        } else {
            // A non-2xx status is delivered as a failed Result that holds an HttpException, so the
            // caller can still read the code and the error body.
            callback.onResponse(
                this@ResultCallback.call,
                Response.success(Result.failure(HttpException(response))),
            )
        }
    }
}
