/*
 * Captures every argument of the provider's GetLink call at construction, so that link can be
 * passed around as a no-argument composable lambda and drawn later.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle

class GetLink2(
    private val provider: LDPComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val label: String,
    private val icon: ImageVector,
    private val hasUnderline: Boolean,
    private val textStyle: TextStyle,
    private val textColor: Color,
    private val action: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each invocation reissues the call with the same captured values, in constructor order.
        provider.GetLink(modifier, label, icon, hasUnderline, textStyle, textColor, action)
    }
}
