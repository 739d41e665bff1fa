package mapper

import com.jalderex.core.domain.entity.LocationSuggestionType
import com.jalderex.core.domain.entity.filters.Suggestion
import com.jalderex.core.domain.entity.listing.Point
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import java.util.UUID

/**
 * The domain suggestion for an autocomplete item: the kinds share their names, the point is the
 * item's (latitude, longitude) pair and a missing refId gets a new one.
 */
fun SuggestionItem.toSuggestion(): Suggestion {
    val lat = (point?.first as? Number)?.toDouble()
    val lon = (point?.second as? Number)?.toDouble()
    return Suggestion(
        type = LocationSuggestionType.valueOf(type.name),
        metadata = metadata,
        refId = refId ?: UUID.randomUUID().toString(),
        subTitle = subtitle ?: "",
        title = title,
        point = if (lat != null && lon != null) Point(lat, lon) else null,
        url = url
    )
}
