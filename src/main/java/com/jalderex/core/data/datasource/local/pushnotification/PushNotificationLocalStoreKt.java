/*
 * Private constants: a year-month-day date pattern and a key for the last token-registration time.
 */
package com.jalderex.core.data.datasource.local.pushnotification;

public final class PushNotificationLocalStoreKt {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String LAST_TIME_REGISTER_TOKEN = "last_time_register_token";
}
