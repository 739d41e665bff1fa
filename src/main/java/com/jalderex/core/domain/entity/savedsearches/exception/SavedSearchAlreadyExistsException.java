/*
 * Signals a saved search that already exists; extending Throwable directly makes it checked, and
 * getMessage returns the constructor's message.
 */
package com.jalderex.core.domain.entity.savedsearches.exception;

public final class SavedSearchAlreadyExistsException extends Throwable {
    private String message = null;

    public SavedSearchAlreadyExistsException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
