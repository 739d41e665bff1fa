package calendar

import com.brimeria.ldp.ui.developer.model.DeveloperConstructionStatusCalendarItem
import com.brimeria.ldp.ui.developer.model.DeveloperConstructionStatusEnum

/**
 * A development's construction calendar: its stages with their dates, and the stage it is in now
 * (null when unknown).
 */
data class DeveloperConstructionStatusCalendarModel(
    val items: List<DeveloperConstructionStatusCalendarItem>,
    val currentStatus: DeveloperConstructionStatusEnum?,
)
