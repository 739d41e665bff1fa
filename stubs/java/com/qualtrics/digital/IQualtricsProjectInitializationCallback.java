// Stand-in for the Qualtrics digital SDK's project initialisation callback (com.qualtrics:digital is
// not served): it gets the result of each intercept of the project, by intercept id.
package com.qualtrics.digital;

import java.util.Map;

public interface IQualtricsProjectInitializationCallback {
    void run(Map<String, InitializationResult> results);
}
