/*
 * Signals a duplicated schedule; extending Throwable directly makes it checked, and getMessage
 * returns the constructor's message, which may be null.
 */
package com.jalderex.core.domain.entity.scheduler.exception;

public final class DuplicatedScheduleException extends Throwable {
    private String message = null;

    public DuplicatedScheduleException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
