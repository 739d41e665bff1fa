package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable

/**
 * Unlike GetShortcutButtonView1, supplies no text color; rendering is left to
 * provider.GetShortcutButtonView.
 */
class GetShortcutButtonView2(
    private val provider: LDPComposableResourceProviderImpl,
    private val painter: o0.c_2,
    private val galleryItemTab: String,
    private val text: String,
    private val onClick: (Boolean) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        provider.GetShortcutButtonView(painter, galleryItemTab, text, onClick)
    }
}
