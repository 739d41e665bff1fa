/*
 * Passes every argument unchanged to MessageScreen. The icon and its description may be null,
 * while the title, subtitle and button text must be resource ids.
 */
package com.jalrelix.imoveis.favorites.ui

import androidx.compose.runtime.Composable

@Composable
private fun MessageScreenRecomposed(
    iconResId: Int?,
    iconDescriptionResId: Int?,
    titleResId: Int,
    subtitleResId: Int,
    buttonTitleResId: Int,
    onButtonClick: () -> Unit,
) {
    MessageScreen(
        iconResId = iconResId,
        iconDescriptionResId = iconDescriptionResId,
        titleResId = titleResId,
        subtitleResId = subtitleResId,
        buttonTitleResId = buttonTitleResId,
        onButtonClick = onButtonClick,
    )
}
