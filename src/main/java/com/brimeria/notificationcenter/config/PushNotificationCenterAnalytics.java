/*
 * Callback contract for analytics: reports which notification center page rendered and which
 * notification was opened, by title and redirect.
 */
package com.brimeria.notificationcenter.config;

public interface PushNotificationCenterAnalytics {
    public void trackPageRendered(PushNotificationCenterPage pageEntityName);

    public void trackNotificationOpened(String notificationTitle,
                                        String notificationRedirect);
}
