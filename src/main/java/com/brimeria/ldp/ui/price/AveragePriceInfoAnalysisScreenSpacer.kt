/*
 * Wraps AveragePriceInfoDetail in vertical padding from the design system spacing scale, with
 * spacing3 above and spacing2 below.
 */
package com.brimeria.ldp.ui.price

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.designsystem.foundation.DesignSystemLocals
import spacing.Spacing

@Composable
internal fun AveragePriceInfoAnalysisScreenSpacer() {
    // Read from the composition local, so the values follow the enclosing theme.
    val spacing: Spacing = DesignSystemLocals.spacing.current
    AveragePriceInfoDetail(
        modifier = Modifier.padding(
            top = spacing.spacing3,
            bottom = spacing.spacing2
        )
    )
}
