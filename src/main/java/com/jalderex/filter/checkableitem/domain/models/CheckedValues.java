package com.jalderex.filter.checkableitem.domain.models;

import java.io.Serializable;

/**
 * Defines which data will be set when a checkbox is checked or unchecked
 */
public final class CheckedValues implements Serializable {
    /**
     * Serializing this fails unless both stored values are serializable or null.
     */
    private final Object valueWhenTrue;private final Object valueWhenFalse;
    public CheckedValues(Object valueWhenTrue, Object valueWhenFalse) {
        this.valueWhenTrue = valueWhenTrue;this.valueWhenFalse = valueWhenFalse;
    }
    /**
     * Returns the matching value unchanged, null included.
     */
    public final Object valueFor(boolean isChecked){
        return isChecked?valueWhenTrue:valueWhenFalse;
    }
}
