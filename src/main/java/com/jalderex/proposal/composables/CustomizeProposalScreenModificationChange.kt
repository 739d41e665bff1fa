/*
 * Text change handler that writes each new value into the shared modification state, replacing the
 * old one.
 */
package com.jalderex.proposal.composables

import androidx.compose.runtime.MutableState

class CustomizeProposalScreenModificationChange(private val modificationListing: MutableState<String>) : (String) ->  Unit {
            override fun invoke(value: String) {
                modificationListing.value = value
            }
    }
