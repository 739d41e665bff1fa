/*
 * Binds the inputs of the provider's message view into a no-argument composable lambda: an image
 * resource and its description, a title, a subtitle, a title style and a column-scoped action
 * button slot.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class GetMessageView1(
    private val provider: LDPComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val drawableRes: Int,
    private val imageContentDescription: String,
    private val title: String,
    private val subtitle: String,
    private val titleStyle: TextStyle,
    private val actionButton: @Composable ColumnScope.() -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The action button slot is handed on as a lambda and not called here, so the provider
        // decides where in its column it is drawn.
        provider.GetMessageView(
            modifier,
            drawableRes,
            imageContentDescription,
            title,
            subtitle,
            titleStyle,
            actionButton,
        )
    }
}
