/*
 * Renders a tappable next-property label in a toolbar row when the flag is set, and nothing
 * otherwise. The label text is built by the lead tracking helper from the toolbar label and
 * tracking tag. It is colored with the primary main color of the current palette and styled with
 * the design system's medium regular secondary typography. A tap runs the stored callback.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.buildAnnotatedString
import com.brimeria.designsystem.foundation.DesignSystemLocals
import labels.ToolbarLabels
import ui.lead.LeadTrackingUtils

private class ToolbarActionsContent(
    private val showNextPropertyText: Boolean,
    private val onNextPropertyClick: () -> Unit
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        if(showNextPropertyText) {
            // A dark theme selects the dark palette; in every other case the light palette is
            // used.
            val colors =
                if (DesignSystemLocals.isDarkTheme.current) DesignSystemLocals.darkColors.current else DesignSystemLocals.lightColors.current
            Text(
                modifier = Modifier
                    .pointerInput(Unit) {
                        // Keyed on Unit, so the tap detector is not restarted when this text
                        // recomposes.
                        detectTapGestures(onTap = {
                            onNextPropertyClick()
                        })
                    }
                    .padding(end = DesignSystemLocals.spacing.current.spacing2),
                text = buildAnnotatedString {
                    LeadTrackingUtils.wrapWithTracking(
                        builder = this,
                        text = ToolbarLabels.nextProperty,
                        trackingTag = ToolbarTrackingTags.nextProperty
                    )
                },
                color = colors.primary.main(),
                style = DesignSystemLocals.typography.current.secondary.medium().regular().style
            )
        }
    }
}
