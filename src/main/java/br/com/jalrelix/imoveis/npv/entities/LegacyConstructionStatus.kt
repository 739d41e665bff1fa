/*
 * Immutable pair of two required, non-null strings with data-class value equality.
 */
package br.com.jalrelix.imoveis.npv.entities

data class LegacyConstructionStatus(
    val estagioObra: String,
    val descricaoEstagioObra: String
)
