package com.jalrelix.imoveis.ldp.ui

import androidx.compose.runtime.MutableState

// Runs when the sheet-hiding job completes, whatever the outcome
class ClearBottomSheetType(
    private val bottomSheetType: MutableState<LeadBottomSheetType?>,
) : Function1<Throwable?, Unit> {

    /**
     * The throwable is ignored, so success, failure and cancellation all clear the type.
     */
    override fun invoke(throwable: Throwable?) {
        bottomSheetType.value = null
    }
}
