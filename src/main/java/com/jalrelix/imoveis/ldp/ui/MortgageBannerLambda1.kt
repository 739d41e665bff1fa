/*
 * Supplies composable content that hands CustomBannerView its layout modifiers, localized texts,
 * an image and colors. Only the container builds on the caller's modifier, and the button click is
 * passed through unchanged.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.brimeria.designsystem.foundation.LocalThemeProvider
import com.brimeria.zap.views.banner.CustomBannerConfig
import com.brimeria.zap.views.banner.CustomBannerView
import resources.R
import tokens.Spacing

/**
 * All padding comes from Spacing.medium except the title's top, which uses Spacing.small. The
 * container pads the top, then the sides, so a medium spacing of, say, 16 dp gives 16 dp on top,
 * left and right, and none below. Strings and the theme color are read when the content composes,
 * so they follow the current locale and theme.
 */
private fun mortgageBannerContent(
    modifier: Modifier,
    buttonClickAction: () -> Unit
): @Composable () -> Unit = {
    val spacing = Spacing.medium
    val containerModifier = modifier.padding(top = spacing).padding(horizontal = spacing)
    val leadingIconModifier = Modifier.padding(start = spacing, top = spacing, end = spacing)
    val titleModifier = Modifier.padding(start = spacing, top = Spacing.small, end = spacing)
    val titleIconModifier = Modifier.padding(spacing).fillMaxWidth()
    CustomBannerView(
        config = CustomBannerConfig(
            containerModifier = containerModifier,
            leadingIconModifier = leadingIconModifier,
            titleModifier = titleModifier,
            titleIconModifier = titleIconModifier,
            title = stringResource(R.string.mortgage_title),
            subtitle = stringResource(R.string.mortgage_subtitle),
            buttonText = stringResource(R.string.mortgage_button),
            titleIconContentDescription = stringResource(R.string.mortgage_content_description),
            clickAction = buttonClickAction
        ),
        titleIcon = R.drawable.img_mortgage_banner,
        backgroundColor = Color.White,
        contentColor = LocalThemeProvider.current.colors.background
    )
}
