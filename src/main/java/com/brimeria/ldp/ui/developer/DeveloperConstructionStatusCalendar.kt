package com.brimeria.ldp.ui.developer

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import calendar.DeveloperConstructionStatusCalendarModel
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalDimensions
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors

/**
 * The development's construction calendar as a card on the neutral surface of the current
 * palette: its stages in order, each with the connector to the next
 * (DeveloperConstructionStatusCalendarCardContent).
 */
@Composable
internal fun DeveloperConstructionStatusCalendar(
    modifier: Modifier,
    developerConstructionStatusCalendar: DeveloperConstructionStatusCalendarModel,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(LocalDimensions.current.radius.medium),
        colors = CardDefaults.cardColors(
            containerColor = (if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current)
                .neutral.surface,
        ),
    ) {
        DeveloperConstructionStatusCalendarCardContent(developerConstructionStatusCalendar).Content()
    }
}
