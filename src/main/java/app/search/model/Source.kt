/*
 * Pairs a nullable SourceType with an id; the map stores the type's value, or null.
 */
package app.search.model

import com.jalderex.madmetrics.model.common.SourceType

data class Source(
    val type: SourceType?,
    val id: String = ""
) {
    fun toMap(): Map<String, String?> = mapOf(
        "type" to type?.value,
        "id" to id
    )
}
