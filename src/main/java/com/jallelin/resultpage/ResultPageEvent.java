/*
 * Empty abstract supertype, extended by ResultPageErrorState and ResultPageLoadingState.
 */
package com.jallelin.resultpage;

public abstract class ResultPageEvent {
}
