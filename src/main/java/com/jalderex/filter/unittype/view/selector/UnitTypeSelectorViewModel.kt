package com.jalderex.filter.unittype.view.selector

import com.jalderex.filter.CoroutineContextProvider
import repository.UnitTypeRepository2
import app.viewmodel.BaseViewModel

/**
 * Keeps the repository; the coroutine context provider goes to the base class.
 */
class UnitTypeSelectorViewModel(
    val repository: UnitTypeRepository2,
    contextProvider: CoroutineContextProvider
) : BaseViewModel(contextProvider)
