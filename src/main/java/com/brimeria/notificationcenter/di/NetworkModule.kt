/*
 * Builds the shared HTTP stack for the notification center as Koin singletons. One OkHttp client
 * carries the authenticator, a default interceptor, 10-second timeouts and optional body logging.
 * One Retrofit instance reuses that client by qualifier and decodes JSON with
 * kotlinx.serialization.
 */
package com.brimeria.notificationcenter.di

import br.com.jalrelix.imoveis.refactor.di.BackendUrl
import com.brimeria.notificationcenter.PushNotificationCenter
import com.brimeria.notificationcenter.data.datasource.remote.authenticator.TokenAuthenticator
import com.brimeria.notificationcenter.data.datasource.remote.interceptor.DefaultInterceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import kotlinx.serialization.json.Json
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit

const val NOTIFICATION_CENTER_OK_HTTP_NAMED = "notificationCenterOkHttpClient"
const val RETROFIT_GANDALF = "notification_center_retrofit_gandalf"
const val MAX_RETRIES = 2

/**
 * OkHttp calls the authenticator on 401 responses. The interceptor runs on every request. Each
 * timeout is 10 * 1000 = 10000 ms.
 */
internal fun createOkHttpClient(): OkHttpClient = OkHttpClient.Builder().authenticator(TokenAuthenticator())
    .addInterceptor(DefaultInterceptor())
    .connectTimeout(10 * 1000.toLong(), TimeUnit.MILLISECONDS)
    .readTimeout(10 * 1000.toLong(), TimeUnit.MILLISECONDS)
    .writeTimeout(10 * 1000.toLong(), TimeUnit.MILLISECONDS)
    .apply {
        // The debug flag is read only when the client is built, so turning it on later has no
        // effect on an existing client.
        if (PushNotificationCenter.config.isDebugMode) {
            // As a network interceptor it logs requests as sent, including headers added by
            // earlier interceptors. BODY logs full payloads.
            addNetworkInterceptor(
                HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }
            )
        }
    }
    .build()

fun networkModuleWithQualifiers(): Module = module {

    single(named(NOTIFICATION_CENTER_OK_HTTP_NAMED)) {
        createOkHttpClient()
    }

    // Retrofit requires a base URL ending in a slash, so the resolved value must end with '/'.
    single(named(RETROFIT_GANDALF)) {
        Retrofit.Builder()
            .baseUrl(BackendUrl.resolve("https://gandalf-api.acquisition.prod.example/"))
            .addConverterFactory(
                // JSON format with three builder flags switched on
                Json {
                    // Extra response fields are skipped, loosely formatted JSON is accepted, and
                    // default-valued properties are still written into request bodies.
                    ignoreUnknownKeys = true
                    isLenient = true
                    encodeDefaults = true
                }.asConverterFactory("application/json".toMediaType())
            )
            .client(get(named(NOTIFICATION_CENTER_OK_HTTP_NAMED)))
            .build()
    }
}
