package br.com.jalrelix.imoveis.map.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.DesignSystemLocals

/** Size of one placeholder card. */
internal val cardWidth = 350f.dp
internal val cardHeight = 120f.dp

/**
 * Horizontal row of shimmer placeholder cards, spaced and inset like the listing carousel (the
 * Kotlin form of ShimmerCardListKt.java).
 */
@Composable
fun ShimmerCardList(modifier: Modifier = Modifier) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = DesignSystemLocals.LocalSpacing.current.spacing5),
        horizontalArrangement = Arrangement.spacedBy(DesignSystemLocals.LocalSpacing.current.spacing2),
        content = ShimmerCardListLazyRowContent.shimmerCardListLazyRowContent,
    )
}
