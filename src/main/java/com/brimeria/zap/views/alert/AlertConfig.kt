/*
 * Bundles the colours and icon that style one alert's snackbar.
 */
package com.brimeria.zap.views.alert

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class AlertConfig(
    val backgroundColor: Color,
    val icon: ImageVector,
    val iconColor: Color,
    val textColor: Color
)
