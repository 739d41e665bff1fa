/*
 * Singleton subtype of ResultPageState, built in a static block when the class loads.
 */
package com.jallelin.resultpage;

public final class ResultPageEmptyState extends ResultPageState {
    public static final ResultPageEmptyState INSTANCE;

    static {
        ResultPageEmptyState resultPageEmptyState = new ResultPageEmptyState();
        INSTANCE = resultPageEmptyState;
    }
}
