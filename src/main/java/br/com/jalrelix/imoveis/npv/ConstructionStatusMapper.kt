/*
 * Converts a construction-status code into a LegacyConstructionStatus. Known codes are looked up
 * in a fixed map built from ConstructionStatus values, and unknown codes fall back to an empty
 * status with the glossary item's singular label.
 */
package br.com.jalrelix.imoveis.npv

import br.com.jalrelix.imoveis.npv.entities.LegacyConstructionStatus
import br.com.jalrelix.imoveis.npv.enums.ConstructionStatus
import com.jalderex.core.domain.entity.glossary.GenericItem

object ConstructionStatusMapper {

    /**
     * "ConstructionStatus_NONE" and "BUILT" both resolve to PRONTO_PRA_MORAR.
     */
    private val mapConstructionStatus = mapOf(
        "ConstructionStatus_NONE" to LegacyConstructionStatus(
            ConstructionStatus.PRONTO_PRA_MORAR.status,
            ConstructionStatus.PRONTO_PRA_MORAR.description
        ),
        "BUILT" to LegacyConstructionStatus(
            ConstructionStatus.PRONTO_PRA_MORAR.status,
            ConstructionStatus.PRONTO_PRA_MORAR.description
        ),
        "PLAN_ONLY" to LegacyConstructionStatus(
            ConstructionStatus.NA_PLANTA.status,
            ConstructionStatus.NA_PLANTA.description
        ),
        "UNDER_CONSTRUCTION" to LegacyConstructionStatus(
            ConstructionStatus.EM_OBRAS.status,
            ConstructionStatus.EM_OBRAS.description
        )
    )

    /**
     * ("BUILT", item) ignores the item, while ("OTHER", null) yields an empty status and an empty
     * description.
     */
    fun toLegacyConstructionStatus(status: Pair<String, GenericItem?>): LegacyConstructionStatus =
        mapConstructionStatus[status.first] ?: LegacyConstructionStatus("", status.second?.singular.orEmpty())
}
