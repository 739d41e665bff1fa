/*
 * Fills a lazy row with placeholder map cards sized to the carousel card dimensions, shown while
 * listings load.
 */
package br.com.jalrelix.imoveis.map.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.brimeria.zap.views.listingcard.ui.ShimmerMapCard

internal class ShimmerCardListLazyRowContent : (LazyListScope) -> Unit {

    /**
     * (1..4).toList().size evaluates to 4, so exactly four placeholders are added, with no keys
     * and a null content type for each.
     */
    override operator fun invoke(lazyRow: LazyListScope) = lazyRow.items(
        count = (1..4).toList().size,
        key = null,
        contentType = { null },
    ) {
        ShimmerMapCard(
            modifier = Modifier.width(cardWidth).height(cardHeight),
        )
    }

    companion object {
        /**
         * Shared instance, so callers reuse one content lambda.
         */
        val shimmerCardListLazyRowContent = ShimmerCardListLazyRowContent()
    }
}
