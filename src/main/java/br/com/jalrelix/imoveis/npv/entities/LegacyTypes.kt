/*
 * Three required, non-null strings, compared by value as a data class.
 */
package br.com.jalrelix.imoveis.npv.entities

data class LegacyTypes(
    val tipoImovel: String,
    val subTipoImovel: String,
    val categoriaImovel: String
)
