/*
 * Builds an OkHttp client whose dispatcher runs one call at a time and whose network logging
 * interceptor records nothing at Level.NONE.
 */
package com.jalderex.scheduler

import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object RetrofitServiceOkHttpClient {
    operator fun invoke(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .dispatcher(Dispatcher().apply { maxRequests = 1 })
        return builder.addNetworkInterceptor(HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }).build()
    }
}
