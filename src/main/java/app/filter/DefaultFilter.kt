/*
 * Builds filter params for SALE listings of type USED with the first local filter rule, then saves
 * them through the save interactor.
 */
package app.filter

import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.interactor.filters.LocalFilterRulesInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor


data class DefaultFilter(
    val saveFilterParamsInteractor: SaveFilterParamsInteractor,
    val localFilterRulesInteractor: LocalFilterRulesInteractor
) {
    fun applyDefaultFilter() {
        // Only the first returned rule is used, and an empty result makes first() throw.
        val filterRule = localFilterRulesInteractor.execute().first()
        val filterParams = FilterParams.Builder(
            "SALE"
        ).withListingType("USED")
            .withFilterRule(filterRule)
            .build()

        saveFilterParamsInteractor.execute(filterParams)
    }
}
