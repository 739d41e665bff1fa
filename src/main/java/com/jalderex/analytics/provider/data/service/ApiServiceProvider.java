package com.jalderex.analytics.provider.data.service;

import androidx.appcompat.widget.y_2;

import ft.e_2;

/**
 * Instance provider for {@link APIService}.
 *
 */
public final class ApiServiceProvider {

    public final y_2 urlProvider;
    /**
     * Initializing api service.
     */
    public final e_2 apiService;

    /**
     * OkHttp client instance
     */
    public final e_2 httpClient;

    /**
     * Provides lazy instances for the http client and {@link APIService}.
     *
     * @param urlProvider - See urlProvider {@link y_2}.
     */
    public ApiServiceProvider(y_2 urlProvider) {
        this.urlProvider = urlProvider;

        // The url is read once, here. A null or empty value throws IllegalArgumentException, so no
        // instance is ever created without a url.
        String url = urlProvider.n();
        if (url != null && url.length() != 0) {
            // Both holders receive this, so their factories can reach urlProvider. That is why
            // urlProvider is assigned first.
            this.httpClient = kotlin.b_2.b(new RetrofitClient$httpClient$2(this));
            this.apiService = kotlin.b_2.b(new RetrofitClient$apiService$2(this));
        } else {
            throw new IllegalArgumentException("Invalid url. The source url should not be null or empty.");
        }
    }
}
