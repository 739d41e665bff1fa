/*
 * Public header names for the account id and for Authorization on requests.
 */
package com.brimeria.notificationcenter.data.datasource.remote.interceptor;

public final class DefaultInterceptorKt {
    public static final String HEADER_ACCOUNT = "x-brimeria-account-accountid";
    public static final String HEADER_AUTHORIZATION = "Authorization";
}
