package com.jalderex.analytics.exceptions;

/**
 * Invalid Param Exception.
 */
public final class InvalidParamsException extends Exception {

    private final String message;

    /**
     * Exception for invalid API Params
     */
    public InvalidParamsException() {
        super();
        // The message is the same fixed text for every instance. The no-argument super constructor
        // sets none.
        this.message = "RankingRendered";
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
