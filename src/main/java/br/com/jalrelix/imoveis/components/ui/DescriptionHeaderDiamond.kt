/*
 * Draws the diamond seal: the caller's premiere1Text as the title, light button colors for text
 * and background, and a diamond icon with a localized description.
 */
package br.com.jalrelix.imoveis.components.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.zap.views.listingcard.ui.StripeSeal
import app.drawables.DrawableIds
import app.drawables.R
import app.theme.ButtonColors

/**
 * premiere1Text is non-null here, unlike the nullable value CardContent receives, so callers must
 * resolve null before building this header.
 */
internal class DescriptionHeaderDiamond(
    private val modifier: Modifier,
    private val premiere1Text: String,
    private val context: Context
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val diamond = ButtonColors.lightColors
        StripeSeal(
            modifier = modifier,
            title = premiere1Text,
            textColor = diamond.secondary,
            backgroundColor = diamond.surface,
            iconRes = DrawableIds.ic_diamond_stripe,
            iconDescription = context.getString(R.string.listing_card_diamond_icon_description)
        )
    }
}
