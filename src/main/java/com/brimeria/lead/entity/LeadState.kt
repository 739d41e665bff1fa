/*
 * Models lead request states as a sealed hierarchy: singleton objects for each stage, plus an
 * error case carrying its cause.
 */
package com.brimeria.lead.entity

sealed class LeadState {
    data object Idle : LeadState()

    data object Loading : LeadState()

    data object LoadingFullScreen : LeadState()

    data object OnLeadSuccess : LeadState()

    data object OnBatchLeadSuccess : LeadState()

    /**
     * The only case with data; as a data class, equality compares the wrapped Throwable.
     */
    data class OnLeadError(
        val error: Throwable
    ) : LeadState()

    data object Finish : LeadState()

    data object LoadingSimilar : LeadState()
}
