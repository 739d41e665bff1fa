/*
 * Builds the unit-type choices offered for a business type. All rules come from the rules
 * interactor, and each item is marked selected when the saved filter params already hold that
 * rule. Sale and rental list every rule plus two aggregate entries, for commercial and for
 * residential. Development lists only the rules tagged with its value, and both lists are sorted
 * by title.
 */
package br.com.jalrelix.imoveis.filter.repository

import br.com.jalrelix.imoveis.R
import core.context.AppContextHolder
import com.jalderex.core.domain.entity.filters.FilterRule
import com.jalderex.core.domain.interactor.filters.FilterRulesInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.filter.businesstype.domain.LegacyBusinessType
import com.jalderex.filter.unittype.domain.UnitTypeItem
import com.jalderex.filter.unittype.domain.UsageType
import filters2.toUnitTypeItem
import unittypefactory.createUnitTypeItem
import repository.UnitTypeRepository2 as UnitTypeRepository

class UnitTypeRepositoryImpl(
    private val filterRulesInteractor: FilterRulesInteractor,
    private val filterParamsInteractor: LoadFilterParamsInteractor,
    private val resourceProvider: AppContextHolder
) : UnitTypeRepository {

    override suspend fun getUnitTypes(businessType: LegacyBusinessType): List<UnitTypeItem> {
        val rules = filterRulesInteractor.executeV2(false)
        // This is null when no filter params are saved. Every item then gets false, meaning
        // unselected.
        val filterRules: List<FilterRule>? = filterParamsInteractor.execute()?.filterRules

        return when (businessType) {
            LegacyBusinessType.SALE, LegacyBusinessType.RENTAL -> {
                val typeItems = rules.map {
                    // Selection uses contains, so it depends on FilterRule equality, not identity.
                    it.toUnitTypeItem(filterRules?.contains(it) ?: false)
                } + listOf(
                    createUnitTypeItem(
                        resourceProvider.getContext().getString(R.string.app_filter_all_commercial_properties),
                        UsageType.COMMERCIAL, rules, filterRules,
                    ),
                    createUnitTypeItem(
                        resourceProvider.getContext().getString(R.string.app_filter_all_residential_properties),
                        UsageType.RESIDENTIAL, rules, filterRules,
                    )
                )
                // Sorting by title mixes the two aggregate entries in with the rules
                // alphabetically rather than keeping them at the end.
                typeItems.sortedBy { it.title }
            }

            LegacyBusinessType.DEVELOPMENT -> {
                val typeItems = rules.filter {
                    // Rules whose listingTypes is null are dropped, because a null compared with
                    // true is not equal.
                    it.listingTypes?.contains(LegacyBusinessType.DEVELOPMENT.value) == true
                }.map {
                    it.toUnitTypeItem(filterRules?.contains(it) ?: false)
                }
                typeItems.sortedBy { it.title }
            }
        }
    }

}
