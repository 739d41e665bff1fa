/*
 * Stores the six arguments of one ContactView call, including both click callbacks and the button
 * text resource id, and replays them so the contact area can be drawn again.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * Runs [ContactView] again with the captured arguments when its scope recomposes.
 */
private class ContactViewKtContactView2(
    private val modifier: Modifier,
    private val hasWhatsappNumber: Boolean,
    private val contactButtonBorderRadius: Float,
    private val onContactButtonClick: () -> Unit,
    private val onWhatsAppButtonClick: () -> Unit,
    private val contactButtonTextResId: Int,
) {

    /**
     * modifier is named and the other arguments are positional. modifier must stay ContactView's
     * first parameter so that the arguments after it line up.
     */
    @Composable
    fun Content() = ContactView(
        modifier = modifier,
        hasWhatsappNumber,
        contactButtonBorderRadius,
        onContactButtonClick,
        onWhatsAppButtonClick,
        contactButtonTextResId
    )

}
