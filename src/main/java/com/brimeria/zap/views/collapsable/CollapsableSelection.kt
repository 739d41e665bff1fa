package com.brimeria.zap.views.collapsable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import com.brimeria.designsystem.foundation.DesignSystemIcons
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalSpacing

/**
 * A reusable clickable collapsable section of composables in an animated container,
 * which is closed by default.
 *
 * The animation transitions allow the user to see the change in the vertical position.
 *
 * @param modifier Composable modifier, aimed to change the behavior on the layout
 * @param headerContent Composable content used on the collapsable header
 * @param expandableContent Composable content inside the animated container shown on expanded state
 * @param initiallyExpanded Boolean indicating if the container should be initially open or closed
 * @param contentDescriptionIconCollapsed Content description of the arrow icon while collapsed
 * @param contentDescriptionIconExpanded Content description of the arrow icon while expanded
 * @param canExpandRule Lambda for controlling whether the section should be allowed to expand.
 * @param onHeaderClick Lambda called when the header is clicked, with Boolean indicating new expansion state
 */
@Composable
fun CollapsableSection(
    modifier: Modifier = Modifier,
    headerContent: @Composable (isExpanded: Boolean, canExpand: Boolean) -> Unit,
    expandableContent: @Composable () -> Unit,
    initiallyExpanded: Boolean = false,
    contentDescriptionIconCollapsed: String = "",
    contentDescriptionIconExpanded: String = "",
    canExpandRule: () -> Boolean = { true },
    onHeaderClick: (Boolean) -> Unit = {},
) {
    // This holds the requested state, not the shown one. Because remember has no keys,
    // initiallyExpanded is read only on the first composition.
    var userAttemptedExpansionState by remember { mutableStateOf(initiallyExpanded) }
    // The rule is re-evaluated on every recomposition. A change it depends on only triggers one if
    // it is backed by Compose state.
    val canExpand = canExpandRule()
    // The visible state requires both the user's request and the rule. A request stored while the
    // rule is false takes effect as soon as the rule returns true, with no further click.
    val isExpanded = userAttemptedExpansionState && canExpand
    // The chevron turns from 0° to 180°, so it points up while expanded.
    val arrowRotation by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        label = "collapsable_arrow_rotation",
    )

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The toggle flips the requested state even when canExpand is false, and the
                    // callback receives that requested value, not isExpanded. For example, with
                    // canExpand false, a click on a collapsed header calls onHeaderClick(true)
                    // while the section stays closed.
                    userAttemptedExpansionState = !userAttemptedExpansionState
                    onHeaderClick(userAttemptedExpansionState)
                }
                .testTag("collapsableRowTestTag"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            headerContent(isExpanded, canExpand)

            Spacer(modifier = Modifier.width(LocalSpacing.current.spacing05))
            val colors = if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current
            Icon(
                imageVector = ImageVector.vectorResource(DesignSystemIcons.designsystem_chevron_down),
                contentDescription = if (isExpanded) {
                    contentDescriptionIconExpanded
                } else {
                    contentDescriptionIconCollapsed
                },
                modifier = Modifier
                    .rotate(arrowRotation)
                    .testTag("collapsableIconTestTag"),
                tint = colors.primary.main,
            )
        }

        AnimatedVisibility(
            visible = isExpanded,
            enter = fadeIn() +
                expandVertically(
                    expandFrom = Alignment.Bottom,
                ),
            exit = fadeOut() +
                shrinkVertically(
                    shrinkTowards = Alignment.Bottom,
                ),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                expandableContent()
            }
        }
    }
}
