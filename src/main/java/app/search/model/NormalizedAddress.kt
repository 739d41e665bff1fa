/*
 * Carries eight nullable address parts and flattens them into a snake_case keyed map.
 */
package app.search.model

data class NormalizedAddress(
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
     * Null parts are kept as null entries, so the map always holds all eight keys.
     */
    fun toMap(): Map<String, String?> = mapOf(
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
