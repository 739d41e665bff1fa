/*
 * Holds the parts of an address, all nullable, and turns them into a map with snake_case keys.
 */
package app.search.model

data class Address(
    val zone: String?,
    val city: String?,
    val state: String?,
    val street: String?,
    val country: String?,
    val valueZone: String?,
    val neighborhood: String?,
    val streetNumber: String?
) {

    /**
     * Null parts stay in the map as null values, so all eight keys are always present.
     */
    fun toMap() = mapOf(
        "zone" to zone,
        "city" to city,
        "state" to state,
        "street" to street,
        "country" to country,
        "value_zone" to valueZone,
        "neighborhood" to neighborhood,
        "street_number" to streetNumber
    )
}
