/*
 * Registers Koin factories that build Retrofit instances, each tied to a base URL string resolved
 * from a named Koin binding such as "casio_url". Three kinds of OkHttpClient feed them: the
 * unqualified OkHttpClient factory, a client made by provideOkHttpClientNoAuth from a Client
 * alone, and the Gandalf and account clients built from the same five dependencies. Implementers
 * supply every provide function, while getModule fixes which client pairs with which URL.
 */
package com.jalderex.core.di

import com.jalderex.core.Client
import com.jalderex.core.domain.common.AuthenticatorInterceptor
import com.jalderex.core.domain.interactor.account.GetAccessTokenInteractor
import com.jalderex.core.domain.interactor.common.GetCUIDInteractor
import com.jalderex.core.domain.interactor.common.UserAgentInteractor
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

interface NetworkModule {

    /**
     * Every binding is a factory, so each lookup rebuilds both the OkHttpClient and the Retrofit
     * instead of sharing one.
     */
    fun getModule() = module {
        // The first get() resolves the unqualified OkHttpClient factory registered further down.
        factory<Retrofit>(named(RETROFIT_CASIO)) { provideRetrofit(get(), get(named("casio_url"))) }
        factory<Retrofit>(named(RETROFIT_FIREBASE_PUBLIC_STORAGE)) {
            // The client is built directly here rather than through Koin, so these three bindings
            // never use the unqualified OkHttpClient factory.
            provideRetrofit(provideOkHttpClientNoAuth(get()), get(named("firebase_public_storage")))
        }
        factory<Retrofit>(named(RETROFIT_FILTER_RULES)) {
            provideRetrofit(provideOkHttpClientNoAuth(get()), get(named("filter_rules_url")))
        }
        factory<Retrofit>(named(RETROFIT_GLOSSARY)) {
            provideRetrofit(provideOkHttpClientNoAuth(get()), get(named("glossary_url")))
        }
        factory<Retrofit>(named(RETROFIT_GLUE)) { provideRetrofit(get(), get(named("glue_url"))) }
        factory<Retrofit>(named(RETROFIT_ALDO)) { provideRetrofit(get(), get(named("aldo_url"))) }
        factory<Retrofit>(named(RETROFIT_USER_INTEREST)) { provideRetrofit(get(), get(named("user_interest_url"))) }
        factory<Retrofit>(named(RETROFIT_DELETE_ACCOUNT)) { provideRetrofit(get(), get(named("delete_account_url"))) }
        // No explicit type argument is given, so the bound type is inferred from provideRetrofit's
        // return type, Retrofit.
        factory(named(RETROFIT_GANDALF)) {
            provideRetrofit(
                provideGandalfOkHttpClient(get(), get(), get(), get(), get()),
                get(named("gandalf_url"))
            )
        }
        factory<OkHttpClient> { provideOkHttpClient(get(), get(), get(), get(), get()) }
        // This Retrofit has no qualifier, so a plain get<Retrofit>() resolves to this account-URL
        // instance and not to any named one.
        factory {
            provideRetrofit(
                provideAccountOkHttpClient(
                    get(),
                    get(),
                    get(),
                    get(),
                    get()
                ),
                get(named("account_url"))
            )
        }
    }

    fun provideAccountOkHttpClient(
        userAgentInteractor: UserAgentInteractor,
        getAccessTokenInteractor: GetAccessTokenInteractor,
        authenticatorInterceptor: AuthenticatorInterceptor,
        getCUIDInteractor: GetCUIDInteractor,
        client: Client
    ): OkHttpClient

    fun provideOkHttpClient(
        userAgentInteractor: UserAgentInteractor,
        getAccessTokenInteractor: GetAccessTokenInteractor,
        authenticatorInterceptor: AuthenticatorInterceptor,
        getCUIDInteractor: GetCUIDInteractor,
        client: Client
    ): OkHttpClient

    fun provideGandalfOkHttpClient(
        userAgentInteractor: UserAgentInteractor,
        getAccessTokenInteractor: GetAccessTokenInteractor,
        authenticatorInterceptor: AuthenticatorInterceptor,
        getCUIDInteractor: GetCUIDInteractor,
        client: Client
    ): OkHttpClient

    fun provideOkHttpClientNoAuth(client: Client): OkHttpClient
    fun provideRetrofit(okHttpClient: OkHttpClient, url: String): Retrofit

    companion object {
        /**
         * These strings are the qualifier keys, and a lookup must pass the same named(...) value
         * used at registration to get the matching Retrofit.
         */
        const val RETROFIT_FIREBASE_PUBLIC_STORAGE = "retrofit_firebase_public_storage"
        const val RETROFIT_CASIO = "retrofit_casio"
        const val RETROFIT_FILTER_RULES = "retrofit_filter_rules"
        const val RETROFIT_GLOSSARY = "retrofit_glossary"
        const val RETROFIT_GLUE = "retrofit_glue"
        const val RETROFIT_ALDO = "retrofit_aldo"
        const val RETROFIT_USER_INTEREST = "retrofit_user_interest"
        const val RETROFIT_GANDALF = "retrofit_gandalf"
        const val RETROFIT_DELETE_ACCOUNT = "retrofit_delete_account"
    }
}
