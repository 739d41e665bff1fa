/*
 * Builds the HTTP stack: one Retrofit factory and four OkHttp client variants. Three variants go
 * through createOkHttpClient and differ only in their application interceptor, sharing one
 * authenticator; the no-auth variant has neither. Every client uses 10-second connect, read and
 * write timeouts and logs full traffic when Client.debug is true.
 */
package com.jalderex.core.di

import com.jalderex.core.Client
import com.jalderex.core.data.datasource.cloud.interceptor.DefaultInterceptor
import com.jalderex.core.data.datasource.cloud.interceptor.LoginInterceptor
import com.jalderex.core.domain.common.AuthenticatorInterceptor
import com.jalderex.core.domain.interactor.account.GetAccessTokenInteractor
import com.jalderex.core.domain.interactor.common.GetCUIDInteractor
import com.jalderex.core.domain.interactor.common.UserAgentInteractor

import java.util.concurrent.TimeUnit

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModuleImpl : NetworkModule {

    /**
     * Gson decodes bodies and the RxJava2 adapter lets service methods return RxJava2 types;
     * Retrofit rejects a baseUrl whose path does not end in a slash.
     */
    override fun provideRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    override fun provideOkHttpClient(
        userAgentInteractor: UserAgentInteractor,
        getAccessTokenInteractor: GetAccessTokenInteractor,
        authenticatorInterceptor: AuthenticatorInterceptor,
        getCUIDInteractor: GetCUIDInteractor,
        client: Client,
    ): OkHttpClient {
        // DefaultInterceptor receives the user agent, CUID and access token interactors; OkHttp
        // consults the authenticator when a response is 401.
        return createOkHttpClient(
            DefaultInterceptor(
                userAgentInteractor,
                getCUIDInteractor,
                getAccessTokenInteractor
            ),
            authenticatorInterceptor,
            client.debug
        )
    }

    override fun provideGandalfOkHttpClient(
        userAgentInteractor: UserAgentInteractor,
        getAccessTokenInteractor: GetAccessTokenInteractor,
        authenticatorInterceptor: AuthenticatorInterceptor,
        getCUIDInteractor: GetCUIDInteractor,
        client: Client,
    ): OkHttpClient {
        // Identical to provideOkHttpClient except that DefaultInterceptor gets false as a fourth
        // argument.
        return createOkHttpClient(
            DefaultInterceptor(
                userAgentInteractor,
                getCUIDInteractor,
                getAccessTokenInteractor,
                false
            ),
            authenticatorInterceptor,
            client.debug
        )
    }

    override fun provideOkHttpClientNoAuth(client: Client): OkHttpClient {
        // No interceptor or authenticator here, so a 401 reaches the caller without any retry.
        return OkHttpClient.Builder()
            .connectTimeout(10_000, TimeUnit.MILLISECONDS)
            .readTimeout(10_000, TimeUnit.MILLISECONDS)
            .writeTimeout(10_000, TimeUnit.MILLISECONDS)
            .apply {
                // BODY level logs complete headers and bodies, so it is added only when
                // client.debug is true.
                if (client.debug) {
                    addNetworkInterceptor(
                        HttpLoggingInterceptor().apply {
                            level = HttpLoggingInterceptor.Level.BODY
                        }
                    )
                }
            }
            .build()
    }

    override fun provideAccountOkHttpClient(
        userAgentInteractor: UserAgentInteractor,
        getAccessTokenInteractor: GetAccessTokenInteractor,
        authenticatorInterceptor: AuthenticatorInterceptor,
        getCUIDInteractor: GetCUIDInteractor,
        client: Client,
    ): OkHttpClient {
        // Only this variant uses LoginInterceptor, which also receives the Client itself.
        return createOkHttpClient(
            LoginInterceptor(
                userAgentInteractor,
                getCUIDInteractor,
                getAccessTokenInteractor,
                client,
            ),
            authenticatorInterceptor,
            client.debug
        )
    }

    /**
     * The interceptor runs as an application interceptor, once per call, while the debug logger is
     * a network interceptor and sees each request as sent.
     */
    private fun createOkHttpClient(
        interceptor: Interceptor,
        authenticator: Authenticator,
        debug: Boolean
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .authenticator(authenticator)
            .connectTimeout(10_000, TimeUnit.MILLISECONDS)
            .readTimeout(10_000, TimeUnit.MILLISECONDS)
            .writeTimeout(10_000, TimeUnit.MILLISECONDS)
            .apply {
                if (debug) {
                    addNetworkInterceptor(
                        HttpLoggingInterceptor().apply {
                            level = HttpLoggingInterceptor.Level.BODY
                        }
                    )
                }
            }
            .build()
    }
}
