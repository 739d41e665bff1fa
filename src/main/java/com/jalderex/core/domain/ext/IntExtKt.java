/*
 * Unboxes a nullable Integer, mapping null to 0, so orZero(null) returns 0.
 */
package com.jalderex.core.domain.ext;

public final class IntExtKt {
    public static final int orZero(Integer value) {
        if (value != null) {
            return value.intValue();
        } else {
            return 0;
        }
    }
}
