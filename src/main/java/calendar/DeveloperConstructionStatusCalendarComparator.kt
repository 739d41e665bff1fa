package calendar

import com.brimeria.ldp.ui.developer.model.DeveloperConstructionStatusCalendarItem

/**
 * Orders calendar stages by their month: an order of 0 sorts from the earliest, any other value
 * from the latest. Stages without a readable month come last either way.
 */
class DeveloperConstructionStatusCalendarComparator(private val order: Int) :
    Comparator<DeveloperConstructionStatusCalendarItem> {

    override fun compare(a: DeveloperConstructionStatusCalendarItem, b: DeveloperConstructionStatusCalendarItem): Int {
        val first = a.toYearMonth()
        val second = b.toYearMonth()
        return when {
            first == null && second == null -> 0
            first == null -> 1
            second == null -> -1
            order == 0 -> first.compareTo(second)
            else -> second.compareTo(first)
        }
    }
}
