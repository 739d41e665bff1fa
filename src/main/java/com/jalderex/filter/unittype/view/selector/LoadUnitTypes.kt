package com.jalderex.filter.unittype.view.selector

import com.jalderex.filter.businesstype.domain.LegacyBusinessType
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun UnitTypeSelectorViewModel.loadUnitTypes(type: LegacyBusinessType) {
    try {
        // Observers see an empty state before loading; any thrown error other than cancellation becomes
        // OnLoadUnitTypesError.
        this.liveData.value = EmptySelectorItem.INSTANCE
        val result = this.repository.getUnitTypes(type)
        this.liveData.value = OnUnitTypesLoaded(result)
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (error: Throwable) {
        this.liveData.value = OnLoadUnitTypesError(error)
    }
}
