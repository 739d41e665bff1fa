/*
 * Passes the next-listing overlay alert flag straight to a local store: one method writes it once
 * the alert is viewed, and the other reads it.
 */
package com.jalderex.core.domain.interactor.nextlisting

import com.jalderex.core.data.datasource.local.nextlisting.NextListingLocalStore

class NextListingAlertInteractor(
    private val nextListingLocalStore: NextListingLocalStore,
) {
    fun setShouldShowNextListingAlertViewed() {
        nextListingLocalStore.setShouldShowNextListingOverlayAlert()
    }

    fun shouldShowNextListingAlert(): Boolean =
        nextListingLocalStore.getShouldShowNextListingOverlayAlert()
}
