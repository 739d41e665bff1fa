package br.com.jalrelix.imoveis.map.ui

import androidx.compose.foundation.layout.n1_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.brimeria.zap.views.listingcard.ui.ShimmerCard

internal class ShimmerCardListLazyRowContent : (LazyListScope) -> Unit {

    /**
     * Always emits four placeholder cards, since (1..4) has four elements; items get no keys and a
     * single null content type.
     */
    override operator fun invoke(lazyRow: LazyListScope) = lazyRow.items(
        count = (1..4).toList().size,
        key = null,
        contentType = { null },
    ) {
        ShimmerCard(
            modifier = n1_2.c(
                n1_2.l(Modifier, cardWidth),
                cardHeight,
            ),
        )
    }

    companion object {
        val shimmerCardListLazyRowContent = ShimmerCardListLazyRowContent()
    }
}
