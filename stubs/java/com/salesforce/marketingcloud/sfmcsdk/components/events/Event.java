// Stand-in for the Salesforce Marketing Cloud push SDK (com.salesforce.marketingcloud, not served by
// any registry). There is no push service on this machine: an event that SFMCSdk.track() takes.
package com.salesforce.marketingcloud.sfmcsdk.components.events;

public interface Event {
}
