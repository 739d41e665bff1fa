/*
 * Draws a fixed white WhatsApp icon with a localized content description. It takes no parameters
 * and holds no state, so its one object serves every caller.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import views.R

internal object ContactViewWhatsAppIconContent {

    @Composable
    fun Content() {
        // The tint is always white, so the icon needs a contrasting background.
        Icon(
            painter = painterResource(R.drawable.android_views_ic_whatsapp),
            contentDescription = stringResource(R.string.android_views_contact_button_whatsapp_icon_description),
            tint = Color.White
        )
    }

}
