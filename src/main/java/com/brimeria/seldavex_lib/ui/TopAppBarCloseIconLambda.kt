/*
 * Draws the close icon from app resources, with an accessibility description and a tint from the
 * current theme.
 */
package com.brimeria.seldavex_lib.ui

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brimeria.seldavex_lib.R

internal object TopAppBarCloseIconLambda {
    @Composable
    operator fun invoke() {
        val painter = painterResource(R.drawable.ic_close)
        val contentDescription =
            stringResource(R.string.official_store_close_icon_description)
        // Reading onSurface from the theme keeps the icon the same color as the title text.
        val tint = MaterialTheme.colors.onSurface
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            tint = tint,
        )
    }
}
