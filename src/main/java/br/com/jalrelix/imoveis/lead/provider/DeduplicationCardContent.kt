/*
 * Holds every argument of one GetDeduplicationCard call on the provider and repeats that call,
 * unchanged, each time it is invoked with a Composer, so the card can be drawn again without the
 * caller rebuilding the listing, selection or callback.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.jalderex.core.domain.entity.listing.Listing

internal class DeduplicationCardContent(
    private val provider: LeadComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val listing: Listing,
    private val isSelectable: Boolean,
    private val selectedIds: List<String>,
    private val onCardClicked: (listing: Listing, selectedIds: List<String>) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The changedFlags passed in are ignored; the stored changed value has bit 0 set before it
        // goes through updateChangedFlags, so a stored 0x4 is sent as updateChangedFlags(0x5).
        provider.GetDeduplicationCard(
            modifier = modifier,
            listing = listing,
            isSelectable = isSelectable,
            selectedIds = selectedIds,
            onCardClicked = onCardClicked,
            composer = composer,
            changed = updateChangedFlags(changed or 0x1)
        )
    }
}
