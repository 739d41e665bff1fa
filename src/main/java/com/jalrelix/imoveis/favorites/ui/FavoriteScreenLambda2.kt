/*
 * Wraps a full FavoriteScreen call as a composable object with no arguments, storing the modifier,
 * state, id lists, glossary, feature flag and all callbacks as immutable fields. Each invocation
 * forwards these captured values to FavoriteScreen under the same parameter names, so a screen
 * with a different state needs a new instance.
 */
package com.jalrelix.imoveis.favorites.ui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Listing
import favorites.UnitTypeSelectorViewModel

internal class FavoriteScreenLambda2(
    private val modifier: Modifier,
    private val state: UnitTypeSelectorViewModel,
    private val deletedListingIds: List<String>,
    private val viewedIds: List<String>,
    private val glossary: Glossary,
    private val isContactLeadEnabled: Boolean,
    private val hasWhatsAppNumber: (Listing) -> Unit,
    private val onUserNotLogged: (
        ManagedActivityResultLauncher<Intent, ActivityResult>
    ) -> Unit,
    private val onLoadFavorites: () -> Unit,
    private val onOpenResultPage: () -> Unit,
    private val onOpenLDP: (Listing, Int, Boolean) -> Unit,
    private val onDeleteFavoriteClicked: (
        selectedListing: Listing,
        index: Int,
    ) -> Unit,
    private val onContactButtonClicked: (Listing) -> Unit,
    private val onWhatsAppButtonClicked: (Listing) -> Unit,
    private val onShareButtonClick: (Listing) -> Unit,
) : @Composable () -> Unit {
    /**
     * Arguments are passed by name, so the order of the fields can differ from FavoriteScreen's
     * parameter order without changing which value goes where.
     */
    @Composable
    override fun invoke() {
        FavoriteScreen(
            modifier = modifier,
            state = state,
            deletedListingIds = deletedListingIds,
            viewedIds = viewedIds,
            glossary = glossary,
            isContactLeadEnabled = isContactLeadEnabled,
            hasWhatsAppNumber = hasWhatsAppNumber,
            onUserNotLogged = onUserNotLogged,
            onLoadFavorites = onLoadFavorites,
            onOpenResultPage = onOpenResultPage,
            onOpenLDP = onOpenLDP,
            onDeleteFavoriteClicked = onDeleteFavoriteClicked,
            onContactButtonClicked = onContactButtonClicked,
            onWhatsAppButtonClicked = onWhatsAppButtonClicked,
            onShareButtonClick = onShareButtonClick,
        )
    }
}
