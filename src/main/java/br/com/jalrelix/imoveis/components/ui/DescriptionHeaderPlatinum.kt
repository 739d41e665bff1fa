/*
 * Draws the platinum seal: premiere2Text as the title in black, a black-tinted platinum icon with
 * a localized description, on the onSecondary app color.
 */
package br.com.jalrelix.imoveis.components.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brimeria.zap.views.listingcard.ui.StripeSeal
import app.drawables.DrawableIds
import app.drawables.R
import app.theme.AppColors

/**
 * The context is used only to load the icon's description string, which happens on each
 * composition.
 */
internal class DescriptionHeaderPlatinum(
    private val context: Context,
    private val modifier: Modifier,
    private val premiere2Text: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // No horizontal arrangement is set here, unlike the stamp headers, so the seal's own
        // default arrangement applies.
        StripeSeal(
            modifier = modifier,
            title = premiere2Text,
            textColor = Color.Black,
            backgroundColor = Color(AppColors.onSecondary.toULong()),
            iconRes = DrawableIds.ic_platinum_stripe,
            iconTint = Color.Black,
            iconDescription = context.getString(R.string.listing_card_platinum_icon_description)
        )
    }
}
