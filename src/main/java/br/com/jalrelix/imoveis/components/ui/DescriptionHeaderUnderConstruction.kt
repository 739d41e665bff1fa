/*
 * Draws a centered seal labelled with Stamp.UNDER_CONSTRUCTION on the onPrimary app color, sharing
 * its other arguments with the built and plan-only headers.
 */
package br.com.jalrelix.imoveis.components.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.jalrelix.imoveis.commons.enums.Stamp
import com.brimeria.zap.views.listingcard.ui.StripeSeal
import androidx.compose.ui.graphics.Color
import app.theme.AppColors

internal class DescriptionHeaderUnderConstruction(private val modifier: Modifier) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The stamp's label() supplies the title text, so wording changes belong in Stamp rather
        // than here.
        StripeSeal(
            modifier = modifier,
            title = Stamp.UNDER_CONSTRUCTION.label(),
            backgroundColor = Color(AppColors.onPrimary.toULong()),
            horizontalArrangement = Arrangement.Center
        )
    }
}
