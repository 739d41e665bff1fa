/*
 * Runs one suspending Retrofit call and maps its outcome to a ResultType without reading the
 * response body.
 */
package com.brimeria.analytics.data.network

import com.brimeria.analytics.data.network.model.ResultType
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

internal suspend fun safeApiCall(
    apiCall: suspend () -> Response<*>,
): ResultType = try {
    val response = apiCall()
    if (!response.isSuccessful)
        ResultType.GenericError(HttpException(response))
    else
        ResultType.Success
} catch (throwable: IOException) {
    // Transport failures such as a dropped connection become NetworkError rather than
    // GenericError.
    ResultType.NetworkError
} catch (throwable: retrofit2.HttpException) {
    ResultType.GenericError(throwable)
} catch (exception: kotlin.coroutines.cancellation.CancellationException) {
    // Rethrown so coroutine cancellation still propagates instead of being reported as
    // GenericError.
    throw exception
} catch (exception: Exception) {
    ResultType.GenericError(exception)
}
