/*
 * Renders a captured title string as Text in a design-system style.
 */
package com.brimeria.lead.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimeria.designsystem.foundation.DesignSystemLocals

internal class LeadTopAppBarTitleLambda(
    private val title: String
) {
    @Composable
    operator fun invoke() {
        // The style is resolved from the typography composition local on every composition,
        // through the secondary, heading and regular selections, so it follows the enclosing
        // design-system scope.
        Text(
            text = title,
            style = (
                DesignSystemLocals.typography.current
                )
                .secondary
                .heading()
                .regular()
                .style
        )
    }
}
