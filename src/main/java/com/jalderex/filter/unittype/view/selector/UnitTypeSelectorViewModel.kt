package com.jalderex.filter.unittype.view.selector

import com.jalderex.filter.CoroutineContextProvider
import repository.UnitTypeRepository2
import app.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.jalderex.filter.businesstype.domain.LegacyBusinessType
import kotlinx.coroutines.launch

/**
 * Keeps the repository; the coroutine context provider goes to the base class.
 */
class UnitTypeSelectorViewModel(
    val repository: UnitTypeRepository2,
    contextProvider: CoroutineContextProvider
) : BaseViewModel(contextProvider) {

    /**
     * Loads the unit types of [type] on the main context; the states go out on liveData.
     */
    fun getUnitTypes(type: LegacyBusinessType) {
        viewModelScope.launch(contextProvider.mainContext) { loadUnitTypes(type) }
    }
}
