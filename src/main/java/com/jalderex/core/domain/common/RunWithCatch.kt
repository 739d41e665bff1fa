package com.jalderex.core.domain.common

import com.jalderex.core.domain.entity.negotiation.exception.NegotiationGenericException
import com.jalderex.core.domain.entity.negotiation.exception.NegotiationHttpException
import com.jalderex.core.domain.entity.negotiation.exception.NegotiationIOException
import com.jalderex.core.domain.entity.negotiation.exception.NegotiationExceptionKt
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

internal suspend inline fun <T> runWithCatch(crossinline block: suspend () -> T): T {
    return try {
        block()
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        // Any other Throwable is rethrown as a Negotiation exception. HTTP errors prefer the type parsed
        // from the error body, then fall back to NegotiationHttpException with the message.
        throw when (error) {
            is HttpException -> {
                val errorBody = error.response()?.errorBody()
                (if (errorBody != null) NegotiationExceptionKt.toNegotiationException(errorBody) else null)
                    ?: NegotiationHttpException(error.message)
            }
            is IOException -> NegotiationIOException(error.message)
            else -> NegotiationGenericException(error.message)
        }
    }
}
