/*
 * Empty abstract base type that main-screen event classes can extend.
 */
package com.jalderex.filter.autocomplete.view.main;

public abstract class MainEvent {
}
