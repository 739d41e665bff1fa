/*
 * Holds a listing and exposes composable content that draws RentalsSchedulerButton for that same
 * listing.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import androidx.compose.runtime.Composable
import com.jalderex.core.domain.entity.listing.Listing
import com.jalrelix.imoveis.ldp.ui.RentalsSchedulerButton

internal class PdpActivitySetupRentalsScheduler2(private val listing: Listing) {
    val content: @Composable () -> Unit = {
        RentalsSchedulerButton(listing = listing)
    }
}
