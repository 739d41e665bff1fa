/*
 * Wraps a call to LDPDeduplicationList in an object: the constructor stores the modifier, state,
 * glossary, layout flags and callbacks, and the composable invoke forwards each one unchanged.
 * Unlike LDPDeduplicationListLambda, which builds its own heading and list, this class takes the
 * modifier from the caller and adds no layout of its own.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.core.domain.entity.glossary.Glossary
import listing.DeduplicationListing
import listing.DeduplicationState

internal class LDPDeduplicationListUpdateLambda(
    private val modifier: Modifier,
    private val deduplicationState: DeduplicationState,
    private val glossary: Glossary?,
    private val isRPCardTierLayoutEnabled: Boolean,
    private val premiere1Text: String,
    private val premiere2Text: String,
    private val onNextPage: () -> Unit,
    private val onDeduplicationCardClick: (DeduplicationListing, Int) -> Unit
) {

    @Composable
    operator fun invoke() {
        LDPDeduplicationList(
            modifier = modifier,
            deduplicationState = deduplicationState,
            glossary = glossary,
            isRPCardTierLayoutEnabled = isRPCardTierLayoutEnabled,
            premiere1Text = premiere1Text,
            premiere2Text = premiere2Text,
            onNextPage = onNextPage,
            onDeduplicationCardClick = onDeduplicationCardClick
        )
    }
}
