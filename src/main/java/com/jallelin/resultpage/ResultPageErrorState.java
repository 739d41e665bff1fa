package com.jallelin.resultpage;

/**
 * Despite its name, this extends ResultPageEvent, not ResultPageState.
 */
public final class ResultPageErrorState extends ResultPageEvent {

    public static final ResultPageErrorState INSTANCE = new ResultPageErrorState();
}
