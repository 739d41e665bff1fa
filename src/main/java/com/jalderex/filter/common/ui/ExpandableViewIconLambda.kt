/*
 * Draws the chevron for an expandable header as content switched on the Boolean expanded state: an
 * up chevron with the retract description when expanded, a down chevron with the expand
 * description otherwise. Both descriptions are formatted with the captured title, and the tint is
 * the primary content colour of the dark or light palette.
 */
package com.jalderex.filter.common.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimeria.designsystem.foundation.DesignSystemIcons
import com.brimeria.designsystem.foundation.DesignSystemLocals
import app.links.StringResources
import app.links.VectorResources
import app.resources2.FilterStrings

internal class ExpandableViewIconLambda(
    private val title: String,
) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        p1: AnimatedContentScope,
        p2: Boolean,
        p3: Composer,
        p4: Int,
    ) {
        val isExpanded = p2
        val icon: ImageVector
        // Each branch opens an outer replaceable group with its own key and an inner one around
        // vectorResource. The inner group closes inside the branch and the outer one after the if,
        // so both branches must keep their start and end calls balanced for the composer.
        if (isExpanded) {
            p3.startReplaceableGroup(1073218063)
            p3.consume(DesignSystemLocals.LocalIcons)
            p3.startReplaceableGroup(-140404216)
            icon = VectorResources.vectorResource(DesignSystemIcons.designsystem_chevron_up, p3, 6)
            p3.endReplaceableGroup()
        } else {
            p3.startReplaceableGroup(1073218096)
            p3.consume(DesignSystemLocals.LocalIcons)
            p3.startReplaceableGroup(-795082950)
            icon = VectorResources.vectorResource(DesignSystemIcons.designsystem_chevron_down, p3, 6)
            p3.endReplaceableGroup()
        }
        p3.endReplaceableGroup()
        // The title is the only format argument, so a title of Price fills the placeholder in
        // whichever of the two strings applies.
        val iconDescription = StringResources.stringResourceWithArgs(
            if (isExpanded) {
                FilterStrings.filter_retract_icon_description
            } else {
                FilterStrings.filter_expand_icon_description
            },
            arrayOf<Any>(title),
            p3,
        )

        // Dark theme uses the dark palette, otherwise the light one
        val colorScheme = if (p3.consume(DesignSystemLocals.LocalDarkTheme)) {
            // The two palette reads sit in groups with different keys, so the composer can tell
            // which branch ran in the previous composition.
            p3.startReplaceableGroup(1641291146)
            val darkColors = p3.consume(DesignSystemLocals.LocalDarkColors)
            p3.endReplaceableGroup()
            darkColors
        } else {
            p3.startReplaceableGroup(1641291206)
            val lightColors = p3.consume(DesignSystemLocals.LocalLightColors)
            p3.endReplaceableGroup()
            lightColors
        }
        // The tint is the chosen palette's content.primary, so the icon colour follows the
        // dark-theme flag.
        Icon(
            imageVector = icon,
            contentDescription = iconDescription,
            tint = colorScheme.content.primary
        )
    }
}
