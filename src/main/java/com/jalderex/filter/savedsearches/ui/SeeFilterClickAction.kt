/*
 * Wraps a callback in a new lambda that just calls it.
 */
package com.jalderex.filter.savedsearches.ui

internal fun seeFilterClickAction(onSeeFilterClick: () -> Unit): () -> Unit = { onSeeFilterClick() }
