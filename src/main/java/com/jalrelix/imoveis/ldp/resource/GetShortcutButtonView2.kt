/*
 * Binds a painter, tab name, text and String click callback into a no-argument composable lambda
 * that forwards them to the provider's shortcut button.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

class GetShortcutButtonView2(
    private val provider: LDPComposableResourceProviderImpl,
    private val painter: Painter,
    private val galleryItemTab: String,
    private val text: String,
    private val onClick: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        provider.GetShortcutButtonView(painter, galleryItemTab, text, onClick)
    }
}
