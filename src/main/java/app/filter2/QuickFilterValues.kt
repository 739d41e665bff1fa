/*
 * Pairs a quick filter id with an untyped map of its values.
 */
package app.filter2

data class QuickFilterValues(
    val id: String,
    val valuesMap: Map<*, *>,
)
