/*
 * A checked exception whose getMessage returns a fixed field and bypasses the message Throwable
 * stores.
 */
package com.brimeria.abelardo.internal.network;

public final class ResultCall$NoBodyException extends Exception {
    private final String message = "No body on response";

    @Override
    public final String getMessage() {
        return this.message;
    }
}
