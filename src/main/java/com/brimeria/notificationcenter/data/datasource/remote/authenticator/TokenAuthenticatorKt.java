/*
 * Private constant naming a request header that carries an auth retry count.
 */
package com.brimeria.notificationcenter.data.datasource.remote.authenticator;

public final class TokenAuthenticatorKt {
    private static final String HEADER_AUTH_RETRY_COUNT = "xNotificationCenterRetryCount";
}
