package com.brimeria.ldp.ui.price

import androidx.compose.runtime.Composable

// Renders nothing.
@Composable
internal fun AveragePriceErrorEmptyContent() {
}
