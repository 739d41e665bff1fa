/*
 * Exposes a string-to-string glossary in two ways: a synchronous read of the cached copy, and a
 * suspending load.
 */
package com.jalderex.core.domain.repository.filter;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface DeeplinkFilterRepository {

    Map<String, String> getCachedDeeplinkFilterGlossary();

    /**
     * Kotlin suspend shape. The map arrives through the continuation, and allowNetwork tells the
     * implementation whether it may go beyond local data.
     */
    Object getDeeplinkFilterGlossary(boolean allowNetwork, Continuation<? super Map<String, String>> $completion);
}
