/*
 * Renders a section with a localized heading above a paged list of deduplication listings, all
 * styled from DesignSystemTheme. The constructor captures the state, scroll state, glossary,
 * layout flags and callbacks once, and invoke passes them straight to DeduplicationList. The class
 * holds no state of its own, so each recomposition reads the values it was built with.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import br.com.jalrelix.imoveis.components.ui.DeduplicationList
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalrelix.imoveis.ldp.R
import listing.DeduplicationListing
import listing.DeduplicationState
import strings.localizedString
import theme.DesignSystemTheme

/**
 * Holding every argument as a field lets the whole section be passed around as one callable object
 * and invoked later inside a composition.
 */
internal class LDPDeduplicationListLambda(
    private val deduplicationState: DeduplicationState,
    private val lazyListState: LazyListState,
    private val glossary: Glossary?,
    private val isRPCardTierLayoutEnabled: Boolean,
    private val premiere1Text: String,
    private val premiere2Text: String,
    private val onDeduplicationCardClick: (DeduplicationListing, Int) -> Unit,
    private val onNextPage: () -> Unit
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(DesignSystemTheme.spacing.spacing3),
        ) {
            Text(
                text = localizedString(R.string.ldp_other_listings_like_this),
                style = DesignSystemTheme.typography.content.standard().textStyle(),
            )

            // The top padding separates the list from the heading. Premium display is fixed to
            // true here rather than taken from the constructor. The listings and the loading flag
            // both come from the same deduplicationState, so they reflect one snapshot of that
            // state.
            DeduplicationList(
                modifier = Modifier
                    .padding(
                        top = DesignSystemTheme.spacing.spacing2
                    )
                    .fillMaxSize()
                    .background(
                        color = DesignSystemTheme.colors.surface().background(),
                        shape = RectangleShape,
                    ),
                listings = deduplicationState.listings,
                lazyListState = lazyListState,
                isLoadingNextPage = deduplicationState.isLoadingNextPage,
                glossary = glossary,
                isRPCardTierLayoutEnabled = isRPCardTierLayoutEnabled,
                premiere1Text = premiere1Text,
                premiere2Text = premiere2Text,
                isPremiumEnabled = true,
                onDeduplicationCardClick = onDeduplicationCardClick,
                onNextPage = onNextPage
            )
        }
    }
}
