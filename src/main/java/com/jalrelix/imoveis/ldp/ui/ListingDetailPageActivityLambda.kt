/*
 * Reads spacing1 from LocalSpacing during composition, so the padding follows whatever spacing the
 * enclosing theme provides, and appends it after the caller's modifier.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.zap.views.icontextbutton.IconTextButton

/**
 * Icon text button padded horizontally by the design system spacing.
 */
object ListingDetailPageActivityLambda {
    @Composable
    operator fun invoke(
        modifier: Modifier,
        text: String,
        imageVector: ImageVector,
        iconContentDescription: String,
        function: () -> Unit
    ) {
        val spacing = LocalSpacing.current.spacing1
        // Clicks reach function through a wrapping lambda, and the description is passed under
        // IconTextButton's iconContextDescription parameter.
        IconTextButton(
            modifier = modifier.padding(horizontal = spacing),
            text = text,
            icon = imageVector,
            onClick = { function() },
            iconContextDescription = iconContentDescription
        )
    }
}
