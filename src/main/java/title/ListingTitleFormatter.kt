package title

import com.jalderex.core.domain.entity.glossary.Glossary

/**
 * The title and the address a lead message names a listing by.
 */
object ListingTitleFormatter {

    /**
     * The title is the glossary's singular name of the first unit type followed by that of the
     * business type (each falls back to its key). The address reads "street, number - neighborhood -
     * city - state", leaving out the parts that are missing or blank.
     */
    fun formatTitleAndAddress(
        glossary: Glossary,
        unitTypes: List<String>,
        street: String?,
        number: String?,
        neighborhood: String?,
        city: String?,
        state: String?,
        businessType: String?
    ): Pair<String, String> {
        val unitTypeKey = unitTypes.firstOrNull().orEmpty()
        val unitType = glossary.getUnitTypeTranslation(unitTypeKey).singular.ifEmpty { unitTypeKey }
        val business = businessType?.let { glossary.getBusinessTypeGenericItem(it)?.singular ?: it }
        val title = listOfNotNull(unitType, business?.lowercase()).filter { it.isNotBlank() }.joinToString(" ")
        val streetLine = listOfNotNull(street, number).filter { it.isNotBlank() }.joinToString(", ")
        val cityLine = listOfNotNull(city, state).filter { it.isNotBlank() }.joinToString(" - ")
        val address = listOfNotNull(streetLine, neighborhood, cityLine).filter { it.isNotBlank() }
            .joinToString(" - ")
        return Pair(title, address)
    }
}
