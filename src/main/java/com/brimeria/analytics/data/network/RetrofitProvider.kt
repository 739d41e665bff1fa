/*
 * Builds Retrofit instances that share one OkHttp client, which is created on the first call and
 * cached in sharedClient. Later calls reuse that client, or derive a new one from it when extra
 * interceptors are passed. Interceptors passed on the first call become part of the shared client,
 * so they also apply to every later instance. Every instance decodes bodies with the given Gson
 * and uses ResultCallAdapterFactory for methods that return Call<Result<T>>.
 */
package com.brimeria.analytics.data.network

import android.content.Context
import com.brimeria.analytics.AnalyticsSdk
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider {

    private var sharedClient: OkHttpClient? = null

    fun create(
        context: Context,
        baseUrl: String,
        gsonSerializer: HttpClientConfig,
        vararg interceptor: Interceptor,
    ): Retrofit {
        // Extra interceptors get a derived client; the shared one is left untouched
        val client = sharedClient?.let {
            if (interceptor.isNotEmpty())
                // A client derived with newBuilder keeps the cached client's timeouts, cache and
                // connection pool, and adds these interceptors after the existing ones.
                it.newBuilder().apply { interceptor.forEach(::addInterceptor) }.build()
            else
                it
        } ?: HttpLoggingInterceptor().apply {
            // Debug mode logs full request and response bodies, while otherwise only the request
            // and response lines are logged.
            level = if (AnalyticsSdk.config.debugModeOn) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.BASIC
            }
        }.let { loggingInterceptor ->
            OkHttpClient
                .Builder()
                .callTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .cache(Cache(context.cacheDir, 15 * 1024 * 1024))
                .apply { interceptor.forEach(::addInterceptor) }
                .addInterceptor(loggingInterceptor)
                .build()
                .also { sharedClient = it }
        }
        return Retrofit
            .Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gsonSerializer.gson))
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .build()
    }
}
