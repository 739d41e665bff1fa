/*
 * Draws a top bar in the theme's primary color whose row shows the logo icon and then the caller's
 * content. Sizes, elevation and padding come from TopBarDimens, and the logo image and its
 * accessibility label are resolved from the given resource ids.
 */
package com.brimeria.zap.views.filter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import dimens.TopBarDimens

@Composable
internal fun AppTopBar(
    @DrawableRes appLogoIconResId: Int,
    @StringRes appLogoDescription: Int,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    TopAppBar(
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.primary,
        elevation = TopBarDimens.TopBarElevation,
        contentPadding = PaddingValues(vertical = TopBarDimens.TopBarPadding),
    ) {
        // Size is set before padding, so the start padding takes space inside LogoWidth instead of
        // adding to it. Color.Unspecified keeps the drawable's own colors.
        Icon(
            painter = painterResource(appLogoIconResId),
            contentDescription = stringResource(appLogoDescription),
            modifier = Modifier
                .height(TopBarDimens.LogoHeight)
                .width(TopBarDimens.LogoWidth)
                .padding(start = TopBarDimens.TopBarPadding),
            tint = Color.Unspecified,
        )
        content()
    }
}
