package app.valueslider

import com.jalderex.filter.businesstype.domain.LegacyBusinessType
import com.jalderex.filter.valueslider.domain.ValueSliderRentType
import com.jalderex.filter.valueslider.domain.ValueSliderType

/**
 * rentType is nullable, so a config may have no rent type; sliderValues maps each business type to its slider stops.
 */
data class ValueSliderConfig(
    val initialValues: Pair<Int, Int>,
    val sliderValues: Map<LegacyBusinessType, List<Int>>,
    val sliderType: ValueSliderType,
    val rentType: ValueSliderRentType?,
    val legacyBusinessType: LegacyBusinessType
)
