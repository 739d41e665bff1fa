/*
 * Adapts the dismiss action into a no-argument callback that just forwards to onDismiss.
 */
package com.jalrelix.imoveis.ldp.ui

internal class ListingDetailPageActivityListingDetailBottomSheetContent11(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
