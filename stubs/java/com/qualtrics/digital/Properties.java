// Stand-in for the Qualtrics digital SDK's Properties (com.qualtrics:digital is not served): the
// values a project's targeting logic reads, kept in memory.
package com.qualtrics.digital;

import java.util.HashMap;
import java.util.Map;

public class Properties {
    private final Map<String, Object> values = new HashMap<>();

    Properties() {
    }

    public synchronized void setString(String key, String value) {
        values.put(key, value);
    }

    public synchronized void setNumber(String key, double value) {
        values.put(key, value);
    }
}
