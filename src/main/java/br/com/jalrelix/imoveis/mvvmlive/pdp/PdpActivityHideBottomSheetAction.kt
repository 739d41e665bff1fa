package br.com.jalrelix.imoveis.mvvmlive.pdp

import androidx.compose.runtime.MutableState

internal class PdpActivityHideBottomSheetAction(private val showBottomSheet: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        // Writing this Compose state recomposes every composable that reads it.
        showBottomSheet.value = false
    }
}
