/*
 * Holds a sort option's type, optional title and method; toString reports the name SortType.
 */
package sort

import com.jalderex.filter.sort.model.SortMethod

data class SortType2(
    val type: String,
    val title: String?,
    val method: SortMethod
) {
    override fun toString(): String = "SortType(type=$type, title=$title, method=$method)"
}
