/*
 * Retrofit consults this factory for each service method. It inspects the declared return type and
 * returns a ResultCallAdapter only when Call's first type argument is a parameterized Result.
 */
package net.elmevel

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.Result
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/** Supplies an adapter only for return types of the form Call<Result<...>>. */
class ResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (
            getRawType(returnType) != Call::class.java ||
            returnType !is ParameterizedType
        ) {
            // Returning null tells Retrofit to try the next registered factory.
            return null
        }

        // For Call<Result<User>> this yields Result<User>. A bare Result, or a non-Result type as
        // in Call<User>, makes the method return null.
        val containerType = getParameterUpperBound(0, returnType)
        if (containerType !is ParameterizedType || containerType.rawType != Result::class.java) return null

        return ResultCallAdapter(containerType)
    }
}
