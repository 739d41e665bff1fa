// Stand-in for the Salesforce Marketing Cloud push SDK (com.salesforce.marketingcloud, not served by
// any registry). There is no push service on this machine: the contact's profile id and attributes are only kept in memory.
package com.salesforce.marketingcloud.sfmcsdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class Identity {
    private String profileId;
    private final Map<String, String> attributes = new LinkedHashMap<>();

    public synchronized void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public synchronized void setProfileAttributes(Map<String, String> attributes) {
        this.attributes.putAll(attributes);
    }
}
