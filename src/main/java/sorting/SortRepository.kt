package sorting

import sorttypes.SortType

/** The sort order of the current search. */
interface SortRepository {
    fun getSortType(): SortType
}
