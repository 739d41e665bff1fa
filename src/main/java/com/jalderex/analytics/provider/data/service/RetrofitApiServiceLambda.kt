/*
 * Builds the Retrofit APIService when invoked, combining the provider's HTTP client, a Jackson
 * JSON converter and the provider's base URL.
 */
package com.jalderex.analytics.provider.data.service

import kotlin.jvm.functions.Function0
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

internal class RetrofitApiServiceLambda(private val provider: ApiServiceProvider) : Function0<APIService> {
    /**
     * Each call builds a new Retrofit instance and service proxy.
     */
    override fun invoke(): APIService =
        Retrofit.Builder()
            .client(provider.httpClient.value)
            .addConverterFactory(JacksonConverterFactory.create())
            .baseUrl(provider.urlProvider.url)
            .build()
            .create(APIService::class.java)
}
