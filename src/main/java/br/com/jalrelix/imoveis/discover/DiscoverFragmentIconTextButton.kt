/*
 * Wraps the design-system IconTextButton for the discover screen, adding horizontal padding from
 * the current spacing theme and forwarding clicks to the caller's callback.
 */
package br.com.jalrelix.imoveis.discover

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.zap.views.icontextbutton.IconTextButton

@Composable
fun DiscoverFragmentIconTextButton(
    modifier: Modifier,
    text: String,
    imageVector: ImageVector,
    iconContentDescription: String,
    function: () -> Unit,
) {
    // The padding is chained after the caller's modifier, so it applies after whatever the caller
    // already set. The spacing1 value is read from the composition local during composition.
    IconTextButton(
        modifier = modifier.padding(horizontal = DesignSystemLocals.LocalSpacing.current.spacing1),
        text = text,
        icon = imageVector,
        iconContextDescription = iconContentDescription,
        onClick = { function() }
    )
}
