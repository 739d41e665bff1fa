/*
 * Composable lambda that draws a listing-card stamp with the UNDER_CONSTRUCTION stamp's label in
 * the shared stamp style, left-aligned at its own content width.
 */
package br.com.jalrelix.imoveis.components.ui

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import br.com.jalrelix.imoveis.commons.enums.Stamp
import com.brimeria.zap.views.listingcard.ui.ListingCardStamp
import styles.stampStyle

internal val UnderConstructionStampLambda: @Composable () -> Unit = {
    ListingCardStamp(
        text = Stamp.UNDER_CONSTRUCTION.label(),
        stampStyle = stampStyle,
        modifier = androidx.compose.ui.Modifier.wrapContentWidth(androidx.compose.ui.Alignment.Start)
    )
}
