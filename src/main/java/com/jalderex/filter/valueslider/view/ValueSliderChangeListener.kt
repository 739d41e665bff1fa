/*
 * Refreshes the fragment's label on each slider change. For price sliders only, it stores a price
 * pair keyed by business type, reading sliderValues at the two thumb positions used as indexes.
 */
package com.jalderex.filter.valueslider.view

import com.google.android.material.slider.RangeSlider
import com.jalderex.filter.businesstype.domain.LegacyBusinessType
import com.jalderex.filter.valueslider.domain.ValueSliderType
import kotlin.math.min

internal class ValueSliderChangeListener(val fragment: ValueSliderFragment) {
    fun onSliderChange(value: Any) {
        val slider = value as RangeSlider
        fragment.updateLabel()
        if(fragment.sliderType == ValueSliderType.PRICE){
            val businessType = fragment.selectedLegacyBusinessType
            val priceByBusinessType = fragment.pricesByBusinessType
            // Sale and development selections both write to the SALE entry.
            if(businessType == LegacyBusinessType.SALE || businessType == LegacyBusinessType.DEVELOPMENT){
                priceByBusinessType[LegacyBusinessType.SALE] = fragment.sliderValues[slider.values.first().toInt()] to fragment.sliderValues[slider.values.last().toInt()]
            }
            else{
                // The upper index is capped at the last index, so with 10 values a thumb at 12
                // reads index 9.
                priceByBusinessType[businessType] = fragment.sliderValues[slider.values.first().toInt()] to fragment.sliderValues[min(fragment.sliderValues.size-1, slider.values.last().toInt())]
            }
        }
    }
}
