/*
 * Tells Retrofit to use ResultCall for service methods declared as returning Call<Result<Foo>>.
 * For any other return type it returns null, so Retrofit asks its other adapter factories instead.
 */
package com.brimeria.analytics.data.network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

internal class ResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        val isExplicitResult = Call::class.java == rawType
        if (!isExplicitResult) return null

        check(returnType is ParameterizedType) {
            "Return type must be parameterized as Call<Result<<Foo>> or Call<Result<out Foo>>"
        }

        // The upper bound unwraps variance, so Call<Result<out Foo>> and Call<Result<Foo>> both
        // give Result<Foo> here.
        val innerType = getParameterUpperBound(0, returnType)
        val isResult = Result::class.java == getRawType(innerType)
        if (!isResult) return null

        check(innerType is ParameterizedType) {
            "Return type must be parameterized as Call<Result<<Foo>> or Call<Result<out Foo>>"
        }

        // The converter deserializes the body into this type. ResultCallback compares it with Unit
        // to decide whether an empty body still counts as success.
        val successType = getParameterUpperBound(0, innerType)
        return object : CallAdapter<Any, Call<Result<Any>>> {
            override fun responseType(): Type = successType

            @Suppress("UNCHECKED_CAST")
            override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(call as Call<Any?>, successType)
        }
    }
}
