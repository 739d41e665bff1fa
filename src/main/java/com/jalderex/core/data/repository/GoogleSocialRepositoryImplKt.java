/*
 * Holds one public string constant whose value equals its own name.
 */
package com.jalderex.core.data.repository;

public final class GoogleSocialRepositoryImplKt {
    public static final String GOOGLE_KEY = "GOOGLE_KEY";
}
