package location

import com.jalderex.core.domain.entity.glossary.Glossary

/**
 * Parts of the lead message that name the property: first the unit type label (from the glossary
 * held in [missingData], or the raw key when the glossary lacks it) with the business type [tag],
 * second the location text built from the address parts that are present.
 */
fun getFinalLocationMessage(
    missingData: Glossary,
    unitTypes: List<String>,
    title: String?,
    streetNumber: String?,
    neighborhood: String?,
    city: String?,
    state: String?,
    tag: String
): Pair<String, String> {
    val unitTypeKey = unitTypes.firstOrNull().orEmpty()
    val unitTypeLabel = missingData.unitType?.get(unitTypeKey)?.singular?.takeIf { it.isNotBlank() } ?: unitTypeKey
    val businessTypeLabel = missingData.getBusinessTypeGenericItem(tag)?.singular?.takeIf { it.isNotBlank() } ?: tag
    val street = listOfNotNull(title, streetNumber).filter { it.isNotBlank() }.joinToString(", ")
    val place = listOfNotNull(street.takeIf { it.isNotBlank() }, neighborhood, city).filter { it.isNotBlank() }.joinToString(", ")
    val location = if (!state.isNullOrBlank()) listOf(place, state).filter { it.isNotBlank() }.joinToString(" - ") else place
    return Pair(listOf(unitTypeLabel, businessTypeLabel).filter { it.isNotBlank() }.joinToString(" "), location)
}
