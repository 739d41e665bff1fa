package br.com.jalrelix.imoveis.components.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.v_2
import com.brimeria.zap.views.listingcard.ui.stripeSeal
import app.drawables.DrawableIds
import resources.StringIds
import app.theme.AppColors

/**
 * Seal showing premiere2Text with the platinum icon; title and icon use the same color.
 */
internal class DescriptionHeaderPlatinum(
    private val context: Context,
    private val modifier: Modifier,
    private val premiere2Text: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The icon description is read from resources through context on every composition.
        stripeSeal(
            modifier = modifier,
            title = premiere2Text,
            titleColor = v_2.b,
            backgroundColor = AppColors.onSecondary,
            iconResId = DrawableIds.ic_platinum_stripe,
            iconColor = v_2.b,
            iconDescription = context.getString(StringIds.listing_card_platinum_icon_description)
        )
    }
}
