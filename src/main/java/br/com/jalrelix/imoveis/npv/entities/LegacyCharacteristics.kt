/*
 * Holds paired minimum and maximum values for six characteristics. Every field defaults to zero,
 * and only the area and price bounds can be reassigned.
 */
package br.com.jalrelix.imoveis.npv.entities

data class LegacyCharacteristics(
    val vagasMinima: Int = 0,
    val vagasMaxima: Int = 0,
    val suitesMinima: Int = 0,
    val suitesMaxima: Int = 0,
    val bathroomsMinima: Int = 0,
    val bathroomsMaxima: Int = 0,
    val dormitoriosMinima: Int = 0,
    val dormitoriosMaxima: Int = 0,
    var areaMinima: Long = 0,
    var areaMaxima: Long = 0,
    var precoMinima: Double = 0.0,
    var precoMaxima: Double = 0.0
)
