package com.jalderex.filter.amenities.ui

import androidx.compose.foundation.layout.n1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.draw.f_2
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class SearchBarContent(
    private val queryString: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val onCloseAction: () -> Unit,
    private val dirty: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !(composer as o_2).H()) {
            val modifier = f_2.i(n1_2.a, 1, null, 0L, 30)
            // Reading the state here makes this content depend on the current query value.
            val query = queryString.value
            val composerImpl = composer as o_2
            // Reuse the remembered callbacks unless their captured values changed
            val queryChanged = composerImpl.h(queryString)
            var onQueryChanged = composerImpl.R()
            if (queryChanged || onQueryChanged === k_2.a) {
                onQueryChanged = QueryChangedAction(queryString)
                composerImpl.m0(onQueryChanged)
            }
            // The submit action captures only keyboardController, so a new controller is the one
            // input here that rebuilds it.
            val controllerChanged = composerImpl.h(keyboardController)
            var onSubmit = composerImpl.R()
            if (controllerChanged || onSubmit === k_2.a) {
                onSubmit = HideKeyboardOnSubmitAction(keyboardController)
                composerImpl.m0(onSubmit)
            }
            // Only the bits of dirty under 0x70000 are forwarded, combined with 6; keep this mask
            // in step with the onCloseAction argument.
            amenitiesListTopBar(
                modifier,
                query,
                null,
                onQueryChanged as (String) -> Unit,
                onSubmit as () -> Unit,
                onCloseAction,
                composerImpl,
                (0x70000 and dirty) or 6,
                4
            )
        } else {
            (composer as o_2).W()
        }
    }
}
