package valueslider

import app.valueslider.ValueSliderConfig

/** The stops and current range of one value slider (area or price). */
interface ValueSliderRepository {
    fun getValueSliderConfig(): ValueSliderConfig
}
