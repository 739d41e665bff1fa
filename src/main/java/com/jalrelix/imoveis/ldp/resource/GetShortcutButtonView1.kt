/*
 * Draws a shortcut button from a captured painter, tab name, text and Boolean click callback as a
 * no-argument composable lambda.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.brimeria.zap.views.common.ui.buttons.ShortcutButtonView

class GetShortcutButtonView1(
    private val painter: androidx.compose.ui.graphics.painter.Painter,
    private val galleryItemTab: String,
    private val text: String,
    private val onClick: (Boolean) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The text color comes from the current MaterialTheme surface color at composition, not at
        // construction.
        val textColor = MaterialTheme.colors.surface
        ShortcutButtonView(
            painter = painter,
            galleryItemTab = galleryItemTab,
            text = text,
            textColor = textColor,
            onClick = onClick
        )
    }
}
