// Stand-in for the Salesforce Marketing Cloud push SDK (com.salesforce.marketingcloud, not served by
// any registry). There is no push service on this machine: an event of the older MarketingCloudSdk API.
package com.salesforce.marketingcloud.events;

public interface Event {
}
