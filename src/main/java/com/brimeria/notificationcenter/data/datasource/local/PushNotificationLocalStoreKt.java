/*
 * Private constants: a year-month-day date pattern and the key for the last token registration
 * time.
 */
package com.brimeria.notificationcenter.data.datasource.local;

public final class PushNotificationLocalStoreKt {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String LAST_TIME_REGISTER_TOKEN = "last_time_register_token";
}
