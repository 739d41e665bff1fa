package net.elmevel

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.Result
import retrofit2.Call
import retrofit2.CallAdapter

/** Adapts a call of [resultType] (Result<Foo>) so its body Foo comes wrapped in a Result. */
class ResultCallAdapter(private val resultType: Type) : CallAdapter<Any, Call<Result<Any>>> {
    override fun responseType(): Type = (resultType as ParameterizedType).actualTypeArguments[0]

    override fun adapt(call: Call<Any>): Call<Result<Any>> = DelegatingCall(call)
}
