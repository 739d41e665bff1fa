/*
 * Holds one listing and, when invoked as a composable function, renders ProposalCard for that
 * listing.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.runtime.Composable
import com.jalderex.core.domain.entity.listing.Listing

internal class ProposalCardUpdate(
    private val listing: Listing
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ProposalCard(
            listing = listing
        )
    }
}
