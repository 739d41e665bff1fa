/*
 * Snapshot of deduplication loading: results keyed by listing, loading flags and last error;
 * starts loading.
 */
package com.brimeria.lead.entity

data class DeduplicationState(
    val items: Map<LeadListing, Any> = emptyMap(),
    val isLoading: Boolean = true,
    val isLoadingNewPage: Boolean = false,
    val error: Throwable? = null,
)
