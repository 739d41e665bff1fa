package com.brimeria.notificationcenter.config;

/**
 * Accepts any Throwable, including Errors, not only Exceptions.
 */
public interface PushNotificationCenterErrorHandler {
    /**
     * Handles an error raised inside the push notification center.
     * @param error The error to handle.
     */
    public void handle(Throwable error);
}
