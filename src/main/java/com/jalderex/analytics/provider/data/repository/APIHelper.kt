/*
 * Runs a Retrofit call on the given dispatcher and turns its outcome or its thrown error into a
 * ResultWrapper instead of letting the exception reach the caller.
 */
package com.jalderex.analytics.provider.data.repository

import com.jalderex.analytics.provider.data.model.ResultWrapper
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

suspend fun safeApiCall(dispatcher: CoroutineDispatcher, apiCall: suspend () -> Response<*>): ResultWrapper {
  return withContext(dispatcher) {
    try {
      val response = apiCall.invoke()
      // Only the status decides the result; any non-2xx status, for example 404, keeps its code
      // and message.
      if (response.isSuccessful) {
        ResultWrapper.Success
      } else {
        ResultWrapper.GenericError(code = response.code(), error = response.message())
      }
    } catch (throwable: Throwable) {
      // I/O failures become NetworkError, HttpException keeps its HTTP code, and any other
      // throwable keeps only its message with a null code.
      when (throwable) {
        is IOException -> ResultWrapper.NetworkError
        is HttpException -> {
          ResultWrapper.GenericError(code = throwable.code(), error = throwable.message())
        }
        else -> {
          ResultWrapper.GenericError(null, throwable.message)
        }
      }
    }
  }
}
