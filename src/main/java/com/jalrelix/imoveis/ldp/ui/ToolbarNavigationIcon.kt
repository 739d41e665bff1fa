/*
 * Renders a medium close icon button as a parameterless composable function object. Its content
 * description comes from the dismiss string resource, and a click runs the stored navigation
 * callback directly.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.runtime.Composable
import com.brimeria.designsystem.components.button.size.MediumButtonSize
import com.brimeria.designsystem.components.zap.button.IconButtonLink
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.jalrelix.imoveis.ldp.R
import app.links.StringResources

internal class ToolbarNavigationIcon(
    private val onNavigation: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButtonLink(
            icon = DesignSystemLocals.icons.current.close,
            contentDescription = StringResources.stringResource(R.string.ldp_dismiss_content_description),
            size = MediumButtonSize.INSTANCE,
            onClick = onNavigation
        )
    }
}
