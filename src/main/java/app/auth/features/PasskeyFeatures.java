/*
 * Defines four shared feature descriptors, each pairing a name with a version number, created once
 * when the class loads; three carry version 1 and the credential-listing descriptor carries
 * version 2.
 */
package app.auth.features;

import com.google.android.gms.common.Feature;

public abstract class PasskeyFeatures {
    public static final Feature BROWSER_HYBRID_SIGN_PENDING_INTENT;
    public static final Feature IS_UVPA_AVAILABLE;
    public static final Feature IS_UVPA_AVAILABLE_FOR_CREDENTIAL;
    public static final Feature PRIVILEGED_API_LIST_CREDENTIALS;

    static {
        IS_UVPA_AVAILABLE_FOR_CREDENTIAL = new Feature("is_user_verifying_platform_authenticator_available_for_credential", 1L);
        IS_UVPA_AVAILABLE = new Feature("is_user_verifying_platform_authenticator_available", 1L);
        PRIVILEGED_API_LIST_CREDENTIALS = new Feature("privileged_api_list_credentials", 2L);
        BROWSER_HYBRID_SIGN_PENDING_INTENT = new Feature("get_browser_hybrid_client_sign_pending_intent", 1L);
    }
}
