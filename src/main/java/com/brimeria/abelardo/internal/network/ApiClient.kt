/*
 * Holds one Retrofit for the experiments SDK, built lazily with a kotlinx JSON converter and
 * ResultCallAdapterFactory; getRetrofit hands out that same instance.
 */
package com.brimeria.abelardo.internal.network

import br.com.jalrelix.imoveis.refactor.di.BackendUrl
import kotlinx.serialization.json.Json
import net.elmevel.ResultCallAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The experiments SDK's Retrofit: each call names its full URL (@Url), answers come as Result. */
object ApiClient {
    /**
     * Default values are written, unknown response keys are skipped, and null properties are left
     * out of request bodies.
     */
    val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    /**
     * Built on the first getRetrofit call and reused after that.
     */
    private val client: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BackendUrl.resolve("https://experimentation.example/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .build()
    }

    @JvmStatic
    fun getRetrofit(): Retrofit = client
}
