package suggestionmapper

import com.jalderex.core.domain.entity.filters.Suggestion
import com.jalderex.filter.autocomplete.domain.models.Viewport
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionType

/**
 * The autocomplete item for a domain suggestion (the reverse of mapper.toSuggestion): the kinds
 * share their names, the point becomes a (latitude, longitude) pair and the map bounds a viewport.
 */
fun Suggestion.mapSuggestion(): SuggestionItem = SuggestionItem(
    title = title,
    subtitle = subTitle,
    type = SuggestionType.valueOf(type.name),
    refId = refId,
    point = point?.let { Pair(it.lat, it.lon) },
    viewPort = mapOption?.bounds?.let {
        Viewport(Pair(it.southWest.lat, it.southWest.lon), Pair(it.northEast.lat, it.northEast.lon))
    },
    metadata = metadata,
    url = url
)
