/*
 * Holds the private version tag, v2, for the privacy terms opt-in.
 */
package com.jalderex.core.domain.entity.lead;

public final class PrivacyTermsOptInKt {
    private static final String PRIVACY_TERMS_OPT_IN_VERSION = "v2";
}
