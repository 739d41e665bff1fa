/*
 * Draws a chip icon from an ImageVector instead of a drawable resource. It keeps the same tint,
 * large icon size and string-resource description as the drawable overload of ChipIcon, so both
 * kinds of chip icon look alike.
 */
package br.com.jalrelix.imoveis.resultpage.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme

@Composable
internal fun ChipIcon(
    modifier: Modifier = Modifier,
    iconImageVector: ImageVector,
    @StringRes iconDescriptionResId: Int,
) {
    Icon(
        imageVector = iconImageVector,
        contentDescription = stringResource(iconDescriptionResId),
        tint = DesignSystemTheme.colors.grays.base600,
        modifier = modifier.size(DesignSystemTheme.iconLarge())
    )
}
