/*
 * Callback that starts the activity's WhatsApp lead flow with the given context and a callback
 * that does nothing.
 */
package com.jalrelix.imoveis.ldp.ui

import android.content.Context

class WhatsappLeadAction(
    private val activity: ListingDetailPageActivity,
    private val context: Context,
) : Function0<Unit> {

    override fun invoke() {
        activity.onWhatsappLeadFlow(context, EmptyCallback)
    }
}
