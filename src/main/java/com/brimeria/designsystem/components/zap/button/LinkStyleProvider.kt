package com.brimeria.designsystem.components.zap.button

import androidx.compose.runtime.Composable
import br.com.jalrelix.imoveis.service.ServiceUtils
import style.Style
import style.StyleScope
import theme.currentTheme

@Composable
internal fun StyleScope.LinkStyleProvider(style: Style): Style {
    val colors = currentColors()
    val colorScheme = currentTheme()
    val backgroundColor = ServiceUtils.readPrimaryLong()
    val textColor = ServiceUtils.readSecondaryLong()
    // Text and border share readSecondaryLong. Hover and pressed share the brand color, so those
    // two states look the same.
    return style.withColors(
        colors.copy(
            textColor = textColor,
            backgroundColor = backgroundColor,
            borderColor = ServiceUtils.readSecondaryLong(),
            hoverBackgroundColor = colorScheme.palette.brand,
            activeBackgroundColor = colorScheme.palette.brand
        )
    )
}
