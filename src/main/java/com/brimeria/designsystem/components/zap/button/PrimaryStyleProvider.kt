package com.brimeria.designsystem.components.zap.button

import androidx.compose.runtime.Composable
import br.com.jalrelix.imoveis.service.ServiceUtils
import style.Style
import style.StyleScope
import theme.currentTheme

@Composable
internal fun StyleScope.PrimaryStyleProvider(style: Style): Style {
    val colors = currentColors()
    // Text and background come from ServiceUtils, and hover and pressed both use palette.primary.
    val backgroundColor = ServiceUtils.readSecondaryLong()
    // The border color keeps its default
    return style.withColors(
        colors.copy(
            textColor = ServiceUtils.readPrimaryLong(),
            hoverBackgroundColor = currentTheme().palette.primary,
            backgroundColor = backgroundColor,
            activeBackgroundColor = currentTheme().palette.primary
        )
    )
}
