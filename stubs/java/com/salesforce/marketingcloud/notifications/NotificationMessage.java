// Stand-in for the Salesforce Marketing Cloud push SDK (com.salesforce.marketingcloud, not served by
// any registry). There is no push service on this machine: a received notification; none arrives here.
package com.salesforce.marketingcloud.notifications;

public class NotificationMessage {
    private final String url;

    NotificationMessage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
