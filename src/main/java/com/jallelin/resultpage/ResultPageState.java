/*
 * Empty abstract supertype, extended by ResultPageEmptyState.
 */
package com.jallelin.resultpage;

public abstract class ResultPageState {
}
