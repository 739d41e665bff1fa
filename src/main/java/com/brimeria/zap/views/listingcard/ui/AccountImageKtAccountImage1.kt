package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * Runs [AccountImage] again with the captured arguments when its scope recomposes.
 */
private class AccountImageKtAccountImage1(
    private val modifier: Modifier,
    private val logoUrl: String,
) {

    /**
     * Arguments are passed positionally, so they must stay in AccountImage's parameter order.
     */
    @Composable
    fun Content() = AccountImage(
        modifier,
        logoUrl
    )

}
