/*
 * Holds the state of the location onboarding screen: two observable flags read by the layout and a
 * LiveData list of suggestions filled by the repository. Text changes set hasText and, from three
 * characters on, ask the repository to post suggestions into autoSuggestLiveData, which the
 * fragment observes. It also checks location permission again and turns a coordinate into at most
 * one address.
 */
package br.com.jalrelix.imoveis.mvvmlive.onboarding.onboardinglocation

import logging.Log
import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.databinding.ObservableBoolean
import android.location.Address
import android.location.Geocoder
import android.support.v4.app.FragmentActivity

import br.com.jalrelix.imoveis.domain.AutoSuggest
import br.com.jalrelix.imoveis.mvvmlive.data.LocationRepository
import br.com.jalrelix.imoveis.util.ViewUtils

import com.google.android.gms.maps.model.LatLng

import java.io.IOException
import java.util.Locale

class OnBoardingSearchLocationViewModel(application: Application, private val repository : LocationRepository):
    AndroidViewModel(application) {

    val autoSuggestLiveData = MutableLiveData<List<AutoSuggest>>()
    val hasPermission = ObservableBoolean()
    val hasText = ObservableBoolean()



    /**
     * Example: "Sa" sets hasText true but loads nothing, while "São" starts a load. Clearing the
     * text sets hasText false and leaves the last suggestions in the LiveData.
     */
    fun onSearchTextChanged(s: CharSequence){
        if (s.isNotEmpty()) {
            hasText.set(true)
        }
        else{
            hasText.set(false)
        }
        if (s.length >= 3) {
            loadAutoSuggestList(s.toString())
        }
    }

    private fun loadAutoSuggestList(s : String){
        Log.Logger.log("OnBoardingSearchLocationViewModel:loadAutoSuggestList")
        // The repository gets the LiveData itself and delivers results by setting its value.
        repository.loadAutoSuggestList(autoSuggestLiveData,s)
    }

    fun refreshPermission(context: Context?){
        Log.Logger.log("OnBoardingSearchLocationViewModel:checkPermission")
        if (ViewUtils.hasLocationPermission(context)) {
            hasPermission.set(true)
        }
        else{
            hasPermission.set(false)
        }
    }

    fun getAddressFromLocation(activity: FragmentActivity?, location: LatLng) : Address? {
        Log.Logger.log("OnBoardingSearchLocationViewModel:getAddressFromLocation")
        val geocoder = Geocoder(activity, Locale.getDefault())
        // Asks for at most one result. An IOException, such as an unavailable geocoding service,
        // becomes null, so callers see the same null as for an empty result.
        val addresses = try {
            geocoder.getFromLocation(
                location.latitude,
                location.longitude, 1
            )
        } catch (e: IOException) {
            null
        }
        return if (addresses != null && addresses.isNotEmpty()) {

            addresses[0]
        } else {
            Log.Logger.log("My Current loction address")
            null
        }
    }

}
