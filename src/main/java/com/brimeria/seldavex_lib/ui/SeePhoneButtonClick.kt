/*
 * No-argument click handler that reads the account phone number at click time and passes it to the
 * wrapped callback.
 */
package com.brimeria.seldavex_lib.ui

import seldavex.SeldaVexInfo

internal class SeePhoneButtonClick(
    private val onSeePhoneButtonClick: (String?) -> Unit,
    private val seldaVexInfo: SeldaVexInfo,
) : Function0<Unit> {
    override fun invoke() {
        onSeePhoneButtonClick(
            seldaVexInfo.accountPhoneNumber,
        )
    }
}
