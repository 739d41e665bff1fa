/*
 * Stateless singleton subtype of ResultPageAction, shared through INSTANCE.
 */
package com.jallelin.resultpage;

public final class ResultPageContentState extends ResultPageAction {
    public static final ResultPageContentState INSTANCE = new ResultPageContentState();
}
