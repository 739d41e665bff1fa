/*
 * Builds an alert's content as a lambda meant to run inside a Column's scope. Each time it
 * composes, it picks the dark or light palette from the theme flag and takes that palette's
 * warning feedback colour. It then lays the icon and the text in one padded row, spaced apart and
 * centred vertically.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.jalderex.filter.ui.theme.FilterDimens

/**
 * The alert card's content: the icon and the text side by side, both in the warning tone.
 */
internal fun AlertBoxKtAlertBox1(
    iconImageVector: ImageVector,
    iconDescription: String,
    text: String,
): @Composable ColumnScope.() -> Unit = {
    val warning = (if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current).feedback.warning
    Row(
        modifier = Modifier.padding(FilterDimens.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(FilterDimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // iconDescription becomes the icon's content description for accessibility services.
        Icon(iconImageVector, iconDescription, tint = warning.main)
        // Copies the ambient text style and replaces only the colour, so size and weight still
        // come from the surrounding theme.
        Text(text, style = LocalTextStyle.current.copy(color = warning.main))
    }
}
