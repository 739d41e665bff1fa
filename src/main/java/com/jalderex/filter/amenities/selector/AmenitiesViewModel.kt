/*
 * Loads amenities on a background context and reports each stage as a state object. It posts an
 * empty state first, then either the loaded response or the caught error.
 */
package com.jalderex.filter.amenities.selector

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import br.com.jalrelix.imoveis.filter.repository.AmenitiesRepositoryImpl
import com.jalderex.filter.CoroutineContextProvider
import repository.AmenitiesRepository
import kotlinx.coroutines.launch
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem

class AmenitiesViewModel(
    val repository: AmenitiesRepository,
    contextProvider: CoroutineContextProvider
) : BaseViewModel(contextProvider) {

    /** The amenities list screen's starting selection, kept to tell whether the user changed it. */
    var selection: List<AmenityItem> = emptyList()

    fun getAmenities() {
        // The work runs on the provider's io context, so each state goes out with postValue rather
        // than a direct set.
        viewModelScope.launch(contextProvider.io) {
            try {
                liveData.postValue(AmenitiesSelectorEmpty.INSTANCE)
                val response = (repository as AmenitiesRepositoryImpl).getAmenities()
                liveData.postValue(OnAmenitiesLoaded(response))
            } catch (ex: Throwable) {
                // Any Throwable thrown while loading becomes an error state instead of leaving the
                // coroutine.
                liveData.postValue(OnGetTopAmenitiesError(ex))
            }
        }
    }
}
