/*
 * Argument exception whose message is built once at construction as "Missing " followed by the
 * given key.
 */
package com.jallelin.resultpage.deduplication.domain;

public final class MissingDeduplicationIdIdException extends IllegalArgumentException {
    private final String message;
    private final String missingIdKey;

    public MissingDeduplicationIdIdException(String missingIdKey) {
        // The super call sets no message, so getMessage is overridden to return the stored one; a
        // null key makes concat throw NullPointerException.
        super();
        this.missingIdKey = missingIdKey;
        this.message = "Missing ".concat(missingIdKey);
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
