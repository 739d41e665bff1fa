/*
 * Draws a secondary button that is padded horizontally by the spacing token. Its title is the
 * string looked up from the given resource id, and its style comes from the current design-system
 * theme. The click goes straight to the caller's handler.
 */
package com.jalrelix.imoveis.favorites.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.designsystem.foundation.LocalDesignSystemTheme
import app.links.StringResources
import theme.SpacingTokens
import com.brimeria.zap.views.common.ui.buttons.SecondaryButton

@Composable
private fun MessageScreenButton(
    buttonTitleResId: Int,
    onButtonClick: () -> Unit,
) {
    SecondaryButton(
        modifier = Modifier.padding(horizontal = SpacingTokens.horizontalPadding),
        title = StringResources.getString(buttonTitleResId),
        style = LocalDesignSystemTheme.current.buttonStyles.secondary,
        onClick = onButtonClick,
    )
}
