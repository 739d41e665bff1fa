/*
 * Holds the chosen legacy business type as LiveData and derives the initial tab index from the
 * stored filter params.
 */
package com.jalderex.filter.businesstype.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.jalrelix.imoveis.filter.repository.FilterParamsRepositoryImpl2
import com.jalderex.core.domain.entity.filters.ListingType
import com.jalderex.core.domain.entity.filters.extensions.listingType
import com.jalderex.filter.businesstype.domain.BusinessType
import com.jalderex.filter.businesstype.domain.LegacyBusinessType
import repository.BusinessTypeRepository
import selection.state.LegacyInitialSelection as InitialSelection

class BusinessTypeViewModel(
	private val repository: BusinessTypeRepository
) : ViewModel() {

	val businessTypeLiveData = MutableLiveData<LegacyBusinessType>()

	fun createSelection(): InitialSelection {
		// The cast requires the injected repository to be FilterParamsRepositoryImpl2; any other
		// implementation throws ClassCastException.
		val filterParams = (repository as FilterParamsRepositoryImpl2).getFilterParams.execute()
		// A development listing type wins over the business type, so params with a sale business
		// and a development listing give 2; null params or unmatched values give 0.
		val businessTypeIndexSelected = when {
			filterParams?.listingType() == ListingType.DEVELOPMENT.value -> 2
			filterParams?.businessType == BusinessType.SALE.value -> 0
			filterParams?.businessType == BusinessType.RENTAL.value -> 1
			else -> 0
		}
		return InitialSelection().apply {
			selection = businessTypeIndexSelected
			lockSelection = false
		}
	}
}
