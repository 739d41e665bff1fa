/*
 * Sets minimum password lengths: 8 by default and 6 for login.
 */
package com.jalderex.core.domain.interactor.common;

public final class ValidatePasswordInteractorKt {
    public static final int DEFAULT_PASSWORD_MIN_LENGTH = 8;
    public static final int LOGIN_PASSWORD_MIN_LENGTH = 6;
}
