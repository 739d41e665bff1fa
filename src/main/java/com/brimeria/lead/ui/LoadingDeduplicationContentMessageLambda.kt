/*
 * Shows a loading message inside an animated visibility scope, with spacing above it, small
 * primary typography and a text color taken from the design-system locals.
 */
package com.brimeria.lead.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.designsystem.foundation.DesignSystemLocals

private class LoadingDeduplicationContentMessageLambda(
    private val message: String
) : @Composable AnimatedVisibilityScope.() -> Unit {
    /**
     * The dark palette applies when the dark-theme local is true, and the light palette applies
     * otherwise.
     */
    @Composable
    override fun AnimatedVisibilityScope.invoke() { Text(
        text = message,
        modifier = Modifier.padding(
            top = DesignSystemLocals.LocalSpacing.current.spacing2
        ),
        color = if (DesignSystemLocals.LocalIsDarkTheme.current) DesignSystemLocals.LocalDarkColors.current.textTypography.textColor() else DesignSystemLocals.LocalLightColors.current.textTypography.textColor(),
        style = DesignSystemLocals.LocalTypography.current.primary.small().textStyle()
    ) }
}
