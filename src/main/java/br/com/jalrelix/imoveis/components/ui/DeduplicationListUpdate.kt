/*
 * Wraps a DeduplicationList call as a parameterless composable, keeping its arguments as fields so
 * the whole call can be stored, passed around and invoked later.
 */
package br.com.jalrelix.imoveis.components.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Listing

/**
 * Unlike DeduplicationListBody, it takes no density or cardMaxHeight, and its constructor order
 * differs, so named arguments avoid mixing up same-typed parameters.
 */
internal class DeduplicationListUpdate(
    private val modifier: Modifier,
    private val listings: List<Listing>,
    private val lazyListState: LazyListState,
    private val isLoadingNextPage: Boolean,
    private val glossary: Glossary?,
    private val isRPCardTierLayoutEnabled: Boolean,
    private val premiere1Text: String?,
    private val premiere2Text: String?,
    private val isHorizontal: Boolean,
    private val onCardClicked: (String, Int) -> Unit,
    private val onNextPage: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every field is forwarded by name unchanged; nothing is computed here.
        DeduplicationList(
            modifier = modifier,
            listings = listings,
            lazyListState = lazyListState,
            isLoadingNextPage = isLoadingNextPage,
            glossary = glossary,
            isRPCardTierLayoutEnabled = isRPCardTierLayoutEnabled,
            premiere1Text = premiere1Text,
            premiere2Text = premiere2Text,
            isHorizontal = isHorizontal,
            onCardClicked = onCardClicked,
            onNextPage = onNextPage
        )
    }
}
