/*
 * Callback that sets the shared bottomSheetType to Contact, and WhatsappButtonContent passes it to
 * its contact button.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.runtime.MutableState

class ShowBottomSheetAction(
    private val bottomSheetType: MutableState<LeadBottomSheetType?>,
) : Function0<Unit> {

    override fun invoke() {
        bottomSheetType.value = LeadBottomSheetType.Contact
    }
}
