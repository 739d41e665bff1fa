/*
 * Holds one private string constant, a token prefix.
 */
package com.jalderex.core.domain.interactor.pushnotification;

public final class RegisterPushNotificationTokenInteractorKt {

    private static final String TOKEN_PREFIX = "gcm-";
}
