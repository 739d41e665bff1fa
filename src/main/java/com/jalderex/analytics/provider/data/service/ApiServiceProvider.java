package com.jalderex.analytics.provider.data.service;

import com.jalderex.analytics.provider.config.AnalyticsConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

/**
 * Instance provider for {@link APIService}.
 *
 */
public final class ApiServiceProvider {

    public final AnalyticsConfig urlProvider;
    /**
     * Initializing api service.
     */
    public final Lazy<APIService> apiService;

    /**
     * OkHttp client instance
     */
    public final Lazy<OkHttpClient> httpClient;

    /**
     * Provides lazy instances for the http client and {@link APIService}.
     *
     * @param urlProvider - See urlProvider {@link AnalyticsConfig}.
     */
    public ApiServiceProvider(AnalyticsConfig urlProvider) {
        this.urlProvider = urlProvider;

        // The url is read once, here. A null or empty value throws IllegalArgumentException, so no
        // instance is ever created without a url.
        String url = urlProvider.getUrl();
        if (url != null && url.length() != 0) {
            // Both holders receive this, so their factories can reach urlProvider. That is why
            // urlProvider is assigned first.
            this.httpClient = LazyKt.lazy(new RetrofitHttpClientLambda(this));
            this.apiService = LazyKt.lazy(new RetrofitApiServiceLambda(this));
        } else {
            throw new IllegalArgumentException("Invalid url. The source url should not be null or empty.");
        }
    }
}
