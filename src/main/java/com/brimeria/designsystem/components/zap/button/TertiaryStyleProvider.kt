package com.brimeria.designsystem.components.zap.button

import androidx.compose.runtime.Composable
import br.com.jalrelix.imoveis.service.ServiceUtils
import style.Style
import style.StyleScope
import theme.currentTheme

@Composable
internal fun StyleScope.TertiaryStyleProvider(style: Style): Style {
    val colors = currentColors()
    // Hover and pressed both use palette.brand. Fields not listed keep the values from
    // currentColors().
    val backgroundColor = ServiceUtils.readPrimaryLong()
    // The border color keeps its default
    return style.withColors(
        colors.copy(
            textColor = ServiceUtils.readSecondaryLong(),
            hoverBackgroundColor = currentTheme().palette.brand,
            backgroundColor = backgroundColor,
            activeBackgroundColor = currentTheme().palette.brand
        )
    )
}
