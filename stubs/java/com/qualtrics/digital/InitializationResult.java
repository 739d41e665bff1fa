// Stand-in for the Qualtrics digital SDK's InitializationResult (com.qualtrics:digital is not served):
// whether one intercept was set up, and the message that says why not.
package com.qualtrics.digital;

public class InitializationResult {
    private final boolean passed;
    private final String message;

    InitializationResult(boolean passed, String message) {
        this.passed = passed;
        this.message = message;
    }

    public boolean passed() {
        return passed;
    }

    public String getMessage() {
        return message;
    }
}
