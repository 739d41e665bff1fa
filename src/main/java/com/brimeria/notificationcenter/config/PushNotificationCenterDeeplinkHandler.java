package com.brimeria.notificationcenter.config;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface PushNotificationCenterDeeplinkHandler {
    /**
     * Handles a notification redirect deeplink.
     * @param deeplink Redirect deeplink to handle.
     */
    public void handle(String deeplink);
}
