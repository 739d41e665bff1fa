/*
 * Submit handler that passes the modification text held in shared state at click time to the view
 * model's finishCustomizeProposal.
 */
package com.jalderex.proposal.composables

import androidx.compose.runtime.MutableState
import com.jalderex.proposal.ProposalViewModel

class CustomizeProposalScreenSubmit(private val modificationListing: MutableState<String>,  private val viewModel: ProposalViewModel) : () ->  Unit {
            override fun invoke() {
                viewModel.finishCustomizeProposal(modificationListing.value)
            }
    }
