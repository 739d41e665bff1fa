/*
 * Wraps the activity's WhatsApp lead flow as a no-argument callback, passing the stored context
 * and dismiss action to it on each call.
 */
package com.jalrelix.imoveis.ldp.ui

import android.content.Context

internal class ListingDetailPageActivityCreateLeadBottomSheet1(
    private val activity: ListingDetailPageActivity,
    private val context: Context,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        activity.onWhatsappLeadFlow(context, onDismiss)
    }
}
