// Stand-in for the Salesforce Marketing Cloud push SDK (com.salesforce.marketingcloud, not served by
// any registry). There is no push service on this machine: the outcome handed to configure()'s callback.
package com.salesforce.marketingcloud.sfmcsdk;

public class InitializationStatus {
    InitializationStatus() {
    }
}
