/*
 * Converts checkbox toggles into add or remove events for the attribute named by
 * PropertyTypeAttributes, with the number taken from the checkbox label; the fragment observes the
 * six events.
 */
package br.com.jalrelix.imoveis.mvvmlive.onboarding.onboardingattributes

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.widget.CompoundButton

import br.com.jalrelix.imoveis.mvvmlive.favorite.SingleLiveEvent

class OnBoardingPropertyAttributesViewModel(application: Application) : AndroidViewModel(application) {

    val addBedrooms = SingleLiveEvent<String>()
    val addParking = SingleLiveEvent<String>()
    val addSuites = SingleLiveEvent<String>()
    val removeBedrooms = SingleLiveEvent<String>()
    val removeParking = SingleLiveEvent<String>()
    val removeSuites = SingleLiveEvent<String>()

    fun onCheckedChanged(buttonView: CompoundButton, checked: Boolean, propertyType: PropertyTypeAttributes) {
        // Removes every non-digit, so a label "3 quartos" gives "3" and "10+" gives "10".
        val number = buttonView.text.toString().replace(Regex("\\D"), "")
        when (propertyType) {
            // postValue hands the value to observers later on the main thread rather than during
            // this call.
            PropertyTypeAttributes.BEDROOMS -> if (checked) addBedrooms.postValue(number) else removeBedrooms.postValue(number)
            PropertyTypeAttributes.SUITES -> if (checked) addSuites.postValue(number) else removeSuites.postValue(number)
            PropertyTypeAttributes.PARKING -> if(checked) addParking.postValue(number) else removeParking.postValue(number)
        }
    }
}
