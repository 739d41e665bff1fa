// Stand-in for the Salesforce Marketing Cloud push SDK (com.salesforce.marketingcloud, not served by
// any registry). There is no push service on this machine: the older entry point, only named by its ready listener.
package com.salesforce.marketingcloud;

public class MarketingCloudSdk {
    MarketingCloudSdk() {
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }
}
