package com.jallelin.resultpage;

/**
 * Despite its name, this extends ResultPageEvent, not ResultPageState. It marks a next page in
 * flight: loadNextPage sets it, and the result list shows its loader while it holds.
 */
public final class ResultPageErrorState extends ResultPageEvent {

    public static final ResultPageErrorState INSTANCE = new ResultPageErrorState();
}
