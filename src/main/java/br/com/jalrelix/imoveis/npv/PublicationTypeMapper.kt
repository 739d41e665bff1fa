/*
 * Translates a publication type's key (only the pair's first value is read) into its legacy label
 * through a fixed map, returning an empty string for any unlisted key.
 */
package br.com.jalrelix.imoveis.npv

import com.jalderex.core.domain.entity.glossary.GenericItem

object PublicationTypeMapper {

    fun toLegacyPublicationType(
        type: Pair<String, GenericItem?>
    ): String = mapPublicationTypes[type.first] ?: ""

    private val mapPublicationTypes = mapOf(
        "PublicationType_NONE" to "",
        "STANDARD" to "NORMAL",
        "PREMIUM" to "DESTAQUE",
        "SUPER_PREMIUM" to "SUPER_DESTAQUE",
        "FIT" to "FIT"
    )

}
