/*
 * Represents the error case of the average-price state and carries the type of error. Equality and
 * hash depend on errorType alone, so two errors of the same type are equal.
 */
package com.brimeria.ldp.ui.price;

public final class AveragePriceErrorState extends AveragePriceState {
    public final AveragePriceErrorType errorType;

    public AveragePriceErrorState(AveragePriceErrorType errorType) {
        this.errorType = errorType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AveragePriceErrorState)) {
            return false;
        }
        return this.errorType == ((AveragePriceErrorState) other).errorType;
    }

    @Override
    public final int hashCode() {
        // A null errorType makes this throw NullPointerException.
        return this.errorType.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the short name Error rather than the class name.
        return "Error(errorType=" + this.errorType + ')';
    }
}
