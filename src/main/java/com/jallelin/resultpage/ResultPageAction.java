/*
 * Empty abstract supertype, extended by ResultPageContentState.
 */
package com.jallelin.resultpage;

public abstract class ResultPageAction {
}
