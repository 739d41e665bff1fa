/*
 * Wraps DeduplicationListContent in AppTheme and passes every argument through unchanged. It adds
 * two values of its own: the current LocalDensity and a remembered mutable card height that starts
 * at 0.dp.
 */
package br.com.jalrelix.imoveis.components.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import br.com.jalrelix.imoveis.commons.ui.theme.AppTheme
import com.jalderex.core.domain.entity.glossary.Glossary
import ui.listingcard.entity.AndroidViewsListing

val CardWidth = 280.dp

@Composable
fun DeduplicationList(
    modifier: Modifier = Modifier,
    listings: List<AndroidViewsListing>,
    lazyListState: LazyListState,
    showHeader: Boolean,
    glossary : Glossary,
    isSuppressed: Boolean,
    premiere1Text: String,
    premiere2Text: String,
    isCompact: Boolean = false,
    onCardClicked: (AndroidViewsListing, Int) -> Unit,
    onNextPage: () -> Unit,
) {
    // The remember call keeps one MutableState across recompositions, so a height written into it
    // is kept. Without remember it would reset to 0.dp on every recomposition. It has no keys, so
    // it is not reset when listings change.
    val cardHeight = remember {
        mutableStateOf(0.dp)
    }
    // This is read outside AppTheme, so it is the caller's density.
    val density = LocalDensity.current

    AppTheme {
        DeduplicationListContent(
            modifier = modifier,
            lazyListState = lazyListState,
            listings = listings,
            onNextPage = onNextPage,
            showHeader = showHeader,
            isCompact = isCompact,
            density = density,
            cardHeight = cardHeight,
            glossary = glossary,
            premiere1Text = premiere1Text,
            premiere2Text = premiere2Text,
            isSuppressed = isSuppressed,
            onCardClicked = onCardClicked,
        )
    }
}
