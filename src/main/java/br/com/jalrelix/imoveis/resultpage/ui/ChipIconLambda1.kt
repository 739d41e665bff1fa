/*
 * Draws a chip's leading icon from a drawable resource. The icon takes the design system's gray
 * base600 tint and its large icon size, and its accessible description is read from a string
 * resource.
 */
package br.com.jalrelix.imoveis.resultpage.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme

@Composable
internal fun ChipIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int,
    @StringRes iconDescriptionResId: Int,
) {
    Icon(
        painter = painterResource(iconResId),
        contentDescription = stringResource(iconDescriptionResId),
        tint = DesignSystemTheme.colors.grays.base600,
        modifier = modifier.size(DesignSystemTheme.iconLarge())
    )
}
