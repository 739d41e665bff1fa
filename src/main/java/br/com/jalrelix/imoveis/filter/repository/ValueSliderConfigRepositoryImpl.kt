/*
 * Builds the slider configuration for usable area or price from the current filter params. The
 * constructor's kind selects the branch. Each branch returns the selected range, the stop lists
 * per business type, the slider type and the business type. Only the price branch varies by
 * business type.
 */
package br.com.jalrelix.imoveis.filter.repository

import app.utils.AppUtils
import com.jalderex.core.domain.entity.filters.extensions.priceMax
import com.jalderex.core.domain.entity.filters.extensions.priceMin
import com.jalderex.core.domain.entity.filters.extensions.rentalTotalPriceMax
import com.jalderex.core.domain.entity.filters.extensions.usableAreasMax
import com.jalderex.core.domain.entity.filters.extensions.usableAreasMin
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.filter.businesstype.domain.LegacyBusinessType
import com.jalderex.filter.valueslider.domain.ValueSliderRentType
import com.jalderex.filter.valueslider.domain.ValueSliderType
import valueslider.ValueSliderRepository
import app.valueslider.ValueSliderConfig

class ValueSliderConfigRepositoryImpl(
    private val filterParamsInteractor: LoadFilterParamsInteractor,
    private val kind: Kind
) : ValueSliderRepository {

    override fun getValueSliderConfig(): ValueSliderConfig {
        return when (kind) {
            Kind.AREA -> {
                val filterParams = filterParamsInteractor.execute()
                // Area stops are 0, 6, 12 … 300, which is 51 values. All three business types
                // share them.
                val areaValues = (0..300 step 6).toList()
                // A stored maximum of 0 and a missing one both fall back to 300, the last stop.
                // For example, 120 stays 120.
                val areaMax = if (filterParams?.usableAreasMax() == 0) {
                    300
                } else {
                    filterParams?.usableAreasMax()
                } ?: 300
                val areaMin = filterParams?.usableAreasMin() ?: 0
                ValueSliderConfig(
                    Pair(areaMin, areaMax),
                    mapOf(
                        LegacyBusinessType.RENTAL to areaValues,
                        LegacyBusinessType.DEVELOPMENT to areaValues,
                        LegacyBusinessType.SALE to areaValues,
                    ),
                    ValueSliderType.AREA,
                    null,
                    AppUtils.toLegacyBusinessType(filterParams?.businessType)
                )
            }
            Kind.PRICE -> {
                val filterParams = filterParamsInteractor.execute()
                // Rental stops total 5+5+5+26 = 41 ascending values, ending at 30000.
                val valueSliderRanges = mutableListOf<Int>()

                // Rental steps grow coarser as the values rise
                (0..800 step 200)
                    .map { valueSliderRanges.add(it) }

                (1000..2200 step 300)
                    .map { valueSliderRanges.add(it) }

                (2500..4500 step 500)
                    .map { valueSliderRanges.add(it) }

                (5000..30000 step 1000)
                    .map { valueSliderRanges.add(it) }

                // Sale and development share 106 stops, from 0 to 3,150,000 in steps of 30,000.
                val saleValues = (0..3150000 step 30000).toList()

                val businessType = AppUtils.toLegacyBusinessType(filterParams?.businessType)

                val priceMin = filterParams?.priceMin() ?: 0
                // The default ceiling is the last stop of that type's list. Any other type gets
                // the rental ceiling.
                val priceMax = if (businessType == LegacyBusinessType.SALE || businessType == LegacyBusinessType.DEVELOPMENT) {
                    3150000
                } else {
                    30000
                }
                // The larger of the two saved maximums wins. For example, priceMax 0 and
                // rentalTotalPriceMax 4000 give 4000.
                val selectedPriceMax = (filterParams?.priceMax() ?: 0).coerceAtLeast((filterParams?.rentalTotalPriceMax() ?: 0))

                // Zero means no maximum was chosen, so the default ceiling applies.
                val rangeMax = if (selectedPriceMax != 0) selectedPriceMax else priceMax
                // For rentals, only a stored total maximum of exactly 0 selects RENT. Any other
                // result, including null from missing params, selects RENT_AND_CONDO_FEE.
                val valueSliderRentType = if (businessType == LegacyBusinessType.RENTAL) {
                    if (filterParams?.rentalTotalPriceMax() == 0) {
                        ValueSliderRentType.RENT
                    } else {
                        ValueSliderRentType.RENT_AND_CONDO_FEE
                    }
                } else {
                    null
                }

                ValueSliderConfig(
                    Pair(priceMin, rangeMax),
                    mapOf(
                        LegacyBusinessType.RENTAL to valueSliderRanges,
                        LegacyBusinessType.DEVELOPMENT to saleValues,
                        LegacyBusinessType.SALE to saleValues,
                    ),
                    ValueSliderType.PRICE,
                    valueSliderRentType,
                    businessType
                )
            }
        }
    }

    enum class Kind {
        AREA, PRICE
    }
}
