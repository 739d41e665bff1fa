/*
 * Two distinct objects exist, so INSTANCE and INSTANCE_ALT differ by reference despite holding no
 * state.
 */
package com.jallelin.resultpage;

public final class ResultPageDialogState extends ResultPageDialogBase {

    public static final ResultPageDialogState INSTANCE = new ResultPageDialogState();
    public static final ResultPageDialogState INSTANCE_ALT = new ResultPageDialogState();

}
