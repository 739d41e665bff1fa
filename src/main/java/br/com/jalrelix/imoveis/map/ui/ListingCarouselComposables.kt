/*
 * Holds two composable lambdas for the listing carousel: one draws the viewed seal inset from the
 * top-start corner, the other draws a themed close icon. ListingCarouselItemContent passes the
 * first as a card's top content for listings the user has already viewed.
 */
package br.com.jalrelix.imoveis.map.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.jalrelix.imoveis.map.R
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIcons
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.zap.views.listingcard.ui.ViewedSeal
import app.links.StringResources

internal object ListingCarouselComposables {

    /**
     * Reads LocalSpacing.current inside the lambda, so the inset follows whatever spacing is
     * provided where the lambda is composed, not where it is defined.
     */
    val carouselLambda1: @Composable (Modifier) -> Unit = {
        ViewedSeal(
            // Start and top padding only; end and bottom keep their defaults.
            Modifier.padding(
                start = LocalSpacing.current.small,
                top = LocalSpacing.current.small,
            ),
            false,
        )
    }

    /**
     * The icon is a square of the large spacing value, and its tint is the primary content colour
     * from the dark palette when LocalIsDarkTheme is true, otherwise from the light palette.
     */
    val carouselLambda2: @Composable () -> Unit = {
        val iconModifier: Modifier = Modifier.size(LocalSpacing.current.large)
        val icons = LocalIcons.current
        Icon(
            imageVector = icons.close,
            contentDescription = StringResources.getString(R.string.map_close_icon_description),
            modifier = iconModifier,
            tint = (if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current).content.primary,
        )
    }
}
