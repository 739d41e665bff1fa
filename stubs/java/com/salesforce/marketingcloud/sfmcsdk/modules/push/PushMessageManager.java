// Stand-in for the Salesforce Marketing Cloud push SDK (com.salesforce.marketingcloud, not served by
// any registry). There is no push service on this machine: the push switch and the device token are kept in memory,
// and no message ever arrives to be handled.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.google.firebase.messaging.RemoteMessage;

public class PushMessageManager {
    private boolean pushEnabled;
    private String pushToken;

    public synchronized void enablePush() {
        pushEnabled = true;
    }

    public synchronized void disablePush() {
        pushEnabled = false;
    }

    public synchronized boolean isPushEnabled() {
        return pushEnabled;
    }

    public synchronized void setPushToken(String token) {
        pushToken = token;
    }

    /** Only Marketing Cloud messages are the SDK's; none can come from here, so this answers false. */
    public boolean handleMessage(RemoteMessage message) {
        return false;
    }
}
