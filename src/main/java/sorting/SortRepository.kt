package sorting

import sort.SortType2 as SortType

/** The sort order of the current search. */
interface SortRepository {
    fun getSortType(): SortType
}
