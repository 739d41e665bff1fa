package com.brimeria.notificationcenter.config;

import kotlin.enums.a_2;

public enum PushNotificationCenterPage {
    NOTIFICATIONS,
    NOTIFICATION_SETTINGS;

    /**
     * Entries list both pages in declaration order, NOTIFICATIONS first.
     */
    private static final kt.a_2 $ENTRIES = a_2.a(values());

    public static kt.a_2 getEntries() {
        return $ENTRIES;
    }
}
