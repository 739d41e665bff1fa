/*
 * Callback that only forwards to onDismiss, with no lead sent and no dialing.
 */
package com.jalrelix.imoveis.ldp.ui

import kotlin.jvm.internal.Lambda

internal class ListingDetailPageActivityOpenLGPDConsentDialog2(
    private val onDismiss: () -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onDismiss()
    }
}
