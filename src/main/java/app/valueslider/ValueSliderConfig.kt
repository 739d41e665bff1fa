package app.valueslider

import com.jalderex.filter.businesstype.domain.LegacyBusinessType
import com.jalderex.filter.valueslider.domain.ValueSliderRentType
import com.jalderex.filter.valueslider.domain.ValueSliderType

/**
 * rentType is nullable, so a config may have no rent type; sliderValues maps Int keys to floats.
 */
internal data class ValueSliderConfig(
    val initialValues: Pair<Float, Float>,
    val sliderValues: Map<Int, Float>,
    val sliderType: ValueSliderType,
    val rentType: ValueSliderRentType?,
    val legacyBusinessType: LegacyBusinessType
)
