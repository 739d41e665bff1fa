/*
 * Names the two notification center pages that analytics can report as rendered, exposed as an
 * EnumEntries list built once from values().
 */
package com.brimeria.notificationcenter.config;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PushNotificationCenterPage {
    NOTIFICATIONS,
    NOTIFICATION_SETTINGS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
