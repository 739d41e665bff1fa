/*
 * Builds, once at class load, a table turning ErrorActionType ordinals into the case numbers
 * switches over that enum use.
 */
package com.jallelin.resultpage.ui.compose;

public abstract class ErrorActionTypeMappings {
    // Maps ErrorActionType ordinals to the case numbers used by switches over that enum
    public static final int[] $SwitchMap$com$jallelin$resultpage$ui$compose$ErrorActionType;

    static {
        // Sized by the enum's value count; index 0 maps to 1 and index 1 to 2, any further index
        // stays 0, and each write is guarded against NoSuchFieldError.
        int[] mapping = new int[ErrorActionType.values().length];
        try {
            ErrorActionType type = ErrorActionType.RETRY;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorActionType type = ErrorActionType.RETRY;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jallelin$resultpage$ui$compose$ErrorActionType = mapping;
    }
}
