package com.jalderex.system.forceupdate;

/**
 * Told of the user's answers to the update flow.
 */
public interface ForceUpdateListener {
    void trackEvent(String eventName);
}
