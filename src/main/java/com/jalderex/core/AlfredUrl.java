/*
 * Groups string keys for service URLs and related settings. The constructor is private, so
 * INSTANCE is the only object of this class.
 */
package com.jalderex.core;

public final class AlfredUrl {
    public static final String UserInterest = "user_interest_url";
    public static final AlfredUrl INSTANCE =  new AlfredUrl();
    public static final String Account = "account_url";
    public static final String Gandalf = "gandalf_url";
    public static final String Casio = "casio_url";
    public static final String Glue = "glue_url";
    public static final String FirebasePublicStorage = "firebase_public_storage";
    public static final String Glossary = "glossary_url";
    public static final String FilterRules = "filter_rules_url";
    /**
     * This key names a file, unlike the URL keys around it.
     */
    public static final String FilterRulesFileName = "filter_rules_file_name";
    public static final String Aldo = "aldo_url";
    public static final String DeleteAccount = "delete_account_url";

    private AlfredUrl() {
    }
}
