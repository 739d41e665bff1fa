/*
 * Holds a modifier and a construction calendar model, so that invoking the instance renders
 * DeveloperConstructionStatusCalendar with those stored arguments.
 */
package com.brimeria.ldp.ui.developer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import calendar.DeveloperConstructionStatusCalendarModel

internal class DeveloperConstructionStatusCalendarWrapper(
    private val modifier: Modifier,
    private val developerConstructionStatusCalendar: DeveloperConstructionStatusCalendarModel
) {
    @Composable
    operator fun invoke() {
        DeveloperConstructionStatusCalendar(modifier, developerConstructionStatusCalendar)
    }
}
