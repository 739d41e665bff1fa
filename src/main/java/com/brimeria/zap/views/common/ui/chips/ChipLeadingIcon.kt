/*
 * Wraps leading icon content in a Box with start padding equal to the design system's spacing1, so
 * the icon sits inset from the start side.
 */
package com.brimeria.zap.views.common.ui.chips

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.designsystem.foundation.DesignSystemLocals

@JvmInline
internal value class ChipLeadingIcon(
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The padding is read from the current spacing local, so it follows whichever spacing set
        // is provided.
        Box(
            modifier = Modifier
                .padding(start = DesignSystemLocals.localSpacing.current.spacing1),
        ) { content() }
    }
}
