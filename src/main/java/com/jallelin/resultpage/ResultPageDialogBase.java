/*
 * Empty abstract supertype, extended by ResultPageDialogState.
 */
package com.jallelin.resultpage;

public abstract class ResultPageDialogBase {
}
