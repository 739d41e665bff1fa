/*
 * Click handler that opens the advertiser's store page. It starts a VIEW intent whose data URI is
 * built from two string resources. The listing account's legacy id is added as an extra.
 */
package com.brimeria.ldp.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brimeria.ldp.entity.listing.LDPListing
import com.jalrelix.imoveis.ldp.LdpResources
import com.jalrelix.imoveis.ldp.navigation.LdpNavigationProviderImpl
import kotlin.jvm.functions.Function0
import navigation.FormTracker

class AdvertiserStoreClick(
    private val ldpNavigationProvider: FormTracker,
    private val context: Context,
    private val listing: LDPListing
) : Function0<Unit> {
    override fun invoke() {
        val legacyVivarealId = listing.account.legacyVivarealId.toString()
        // Opens the advertiser's store page the way LdpNavigationProviderImpl does
        ldpNavigationProvider as LdpNavigationProviderImpl
        val intent = Intent()
        // The official store prefix is the format argument inside zap_custom_url_protocol.
        intent.data = Uri.parse(
            context.getString(
                LdpResources.zap_custom_url_protocol,
                context.getString(LdpResources.official_store_prefix)
            )
        )
        intent.action = "android.intent.action.VIEW"
        intent.putExtra("legacyVivarealId", legacyVivarealId)
        // startActivity throws ActivityNotFoundException if no activity handles the URI.
        context.startActivity(intent)
    }
}
