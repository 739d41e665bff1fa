/*
 * Shows the average price analysis heading as a single centered text.
 */
package com.brimeria.ldp.ui.price

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.ldp.R

/**
 * The text comes from the top app bar string resource, so it follows the device locale and matches
 * the bar's wording.
 */
@Composable
internal fun AveragePriceInfoAnalysisScreenTitle() {
    // Centered title text in the design system's medium title typography.
    Text(
        text = stringResource(R.string.ldp_average_price_analysis_top_app_bar),
        style = DesignSystemLocals.typography.current.primary.title.medium,
        textAlign = TextAlign.Center
    )
}
