// Stand-in for the Salesforce Marketing Cloud push SDK (com.salesforce.marketingcloud, not served by
// any registry). There is no push service on this machine: the module configuration carries nothing that is used here.
package com.salesforce.marketingcloud.sfmcsdk;

public class SFMCSdkModuleConfig {
}
