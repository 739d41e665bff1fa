/*
 * Holds the value slider repository in a lifecycle-aware ViewModel and adds no behaviour.
 */
package com.jalderex.filter.valueslider.view

import androidx.lifecycle.ViewModel
import valueslider.ValueSliderRepository

class ValueSliderViewModel(val repository: ValueSliderRepository) : ViewModel() {

}
