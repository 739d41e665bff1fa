/*
 * Pairs the area and price slider repositories into one holder.
 */
package app.filter

import valueslider.ValueSliderRepository

class SliderRepositories(
    val areaSliderRepository: ValueSliderRepository,
    val priceSliderRepository: ValueSliderRepository
)
