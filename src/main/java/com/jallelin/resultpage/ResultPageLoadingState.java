/*
 * Stateless singleton subtype of ResultPageEvent, shared through INSTANCE.
 */
package com.jallelin.resultpage;

public final class ResultPageLoadingState extends ResultPageEvent {
    public static final ResultPageLoadingState INSTANCE = new ResultPageLoadingState();
}
