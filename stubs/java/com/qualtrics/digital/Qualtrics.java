// Stand-in for the Qualtrics digital SDK (com.qualtrics:digital, not served by any registry). No
// Qualtrics project can be reached from this machine: initializeProject() reports at once that no
// intercept was set up, and the properties given for targeting are kept in memory.
package com.qualtrics.digital;

import android.content.Context;

import java.util.HashMap;

public class Qualtrics {
    private static final Qualtrics INSTANCE = new Qualtrics();

    public final Properties properties = new Properties();

    public static Qualtrics instance() {
        return INSTANCE;
    }

    public void initializeProject(String brandId, String projectId, Context context,
                                  IQualtricsProjectInitializationCallback callback) {
        callback.run(new HashMap<>());
    }
}
