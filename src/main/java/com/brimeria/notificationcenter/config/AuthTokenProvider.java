package com.brimeria.notificationcenter.config;

import java.io.IOException;

/**
 * Only refreshAuthToken declares IOException; reading or storing a token declares no checked
 * exception.
 */
public interface AuthTokenProvider {

    /**
     * Provide the auth token to be used on requests.
     * @return The current auth token.
     */
    public String getAuthToken();

    /**
     * Update the stored auth token.
     * @param token The updated token to store.
     */
    void setAuthToken(String token);

    /**
     * Refresh the auth token.
     * @return The new auth token.
     */
    public String refreshAuthToken() throws IOException;
}
