/*
 * Builds the location block of the listing page: a title saying whether the address is exact or
 * approximate, the formatted address, and a text button. When the listing has coordinates, the
 * button tracks a map event and opens the gallery on its map tab. Without coordinates, it tracks a
 * full-address click and, if a lead launcher is available, starts an email lead form asking for
 * the exact address. Every click handler relies on the given NavigationProvider being an
 * LdpNavigationProviderImpl, which supplies the tracker, remote config, business type and lead
 * launcher.
 */
package com.brimeria.ldp.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.work.MadMetricsEvent
import br.com.jalrelix.imoveis.commons.enums.ScreenSource
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import business.toBusiness
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.consumers.LeadSubject
import com.brimeria.ldp.GalleryTabListActivity
import com.brimeria.ldp.entity.enum_.GalleryItemTab
import com.brimeria.ldp.entity.listing.LDPAddress
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.model.LeadType
import com.brimeria.lead.ui.LeadActivity
import com.jalrelix.imoveis.ldp.entity.GalleryAction
import com.jalrelix.imoveis.ldp.entity.LDPMapSubject
import com.jalrelix.imoveis.ldp.entity.LDPScreen
import com.jalrelix.imoveis.ldp.navigation.LdpNavigationProviderImpl
import app.analytics.events4.ClickedEvent
import ui.listing.UnitTypeAndAddressInfoData
import navigation.NavigationProvider
import ldpresource.ComposableResourceProvider
import leadlisting.toLeadListing
import listinginfo.toListingInfo
import price.toPriceInCents
import resources.R
import screen.toScreen
import theme.colors
import theme.spacing
import theme.typography

/**
 * Returns the content as a ColumnScope lambda instead of drawing it, so the caller chooses where
 * it runs. All arguments are captured by that lambda and read only when it is invoked or clicked.
 */
@Composable
fun UnitTypeAndAddressInfoCardContent(
    hasFullAddress: Boolean,
    formattedAddress: String,
    address: LDPAddress?,
    composableResourceProvider: ComposableResourceProvider,
    hasLatLong: Boolean,
    navigationProvider: NavigationProvider,
    context: Context,
    unitTypeAndAddressInfoData: UnitTypeAndAddressInfoData,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(spacing().large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title switches between the exact and the approximate location string depending on
        // hasFullAddress.
        Text(
            text =
                stringResource(
                    if (hasFullAddress) R.string.ldp_location else R.string.ldp_location_approximate,
                ),
            style = typography().title.small().style(),
        )
        Text(
            text = formattedAddress,
            modifier = Modifier.padding(top = spacing().medium),
            style = typography().body.base().medium().regular,
        )

        val rowModifier = Modifier.padding(top = spacing().small)

        val viewAddressOnMap =
            stringResource(
                if (hasFullAddress) {
                    R.string.ldp_explore
                } else {
                    // Without a full address, a null or empty street number picks the
                    // request-exact-address label, and a present number picks the plain request
                    // label.
                    if (address?.number.isNullOrEmpty()) {
                        R.string.ldp_request_exactly_address
                    } else {
                        R.string.ldp_request_address
                    }
                },
            )

        composableResourceProvider.TextButton(
            rowModifier,
            viewAddressOnMap,
            null,
            false,
            typography().body.base().medium().bold,
            colors().primary().main(),
        ) {
            // The cast runs on each tap and throws ClassCastException if another
            // NavigationProvider implementation was passed in.
            val provider = navigationProvider as LdpNavigationProviderImpl
            val listing = unitTypeAndAddressInfoData.listing
            // The branch depends on hasLatLong, not on hasFullAddress, so an approximate address
            // that has coordinates still opens the map.
            if (hasLatLong) {
                provider.tracker.trackMap(
                    listing.id,
                    LDPMapSubject.EXPLORE_LOCATION,
                    GalleryAction.OPEN,
                    LDPScreen.DESCRIPTION,
                )
                // The default tab is passed as its localized title string. The street view flag is
                // read from remote config at tap time, not at composition.
                context.startActivity(
                    GalleryTabListActivity.createIntent(
                        context = context,
                        listing = listing,
                        defaultTab = context.getString(GalleryItemTab.MAP.titleRes),
                        streetViewFromSearchEnabled =
                            provider.remoteConfigProvider.remoteConfig().isEnabled(
                                RemoteConfigKeys.LDP_GALLERY_STREET_VIEW_ENABLED,
                            ),
                    ),
                )
            } else {
                // tracks the request for the full address
                val action = MadMetricsEvent.metricsActionOf(GalleryAction.OPEN)
                // The full-address click is recorded before the lead form opens, so it is tracked
                // even when no launcher exists.
                val screen = toScreen(LDPScreen.DESCRIPTION)
                provider.tracker.eventTracker.track(
                    ClickedEvent(
                        PageCategory.LISTING_DETAIL_PAGE,
                        screen,
                        listing.id,
                        action,
                        LeadSubject.FULL_ADDRESS,
                    ),
                    null,
                )
                // With a null lead launcher, the tap is only tracked and nothing opens.
                provider.leadLauncher?.let { launcher ->
                    val businessType = provider.businessType
                    val listingInfo = toListingInfo(listing, businessType)
                    // Development listings report the development detail page as their source;
                    // every other listing reports the listing detail page.
                    val screenSource =
                        if (listingInfo.isDevelopment) {
                            ScreenSource.DEVELOPMENT_DETAIL_PAGE
                        } else {
                            ScreenSource.LISTING_DETAIL_PAGE
                        }
                    // maps the screen source to the lead screen source by its position
                    val leadScreenSource =
                        when (screenSource.ordinal) {
                            0 -> LeadScreenSource.LISTING_DETAIL_PAGE
                            1 -> LeadScreenSource.DEVELOPMENT_DETAIL_PAGE
                            2 -> LeadScreenSource.SIMILAR_PROPERTIES_PAGE
                            3 -> LeadScreenSource.GALLERY_PAGE
                            6 -> LeadScreenSource.RESULT_PAGE
                            10 -> LeadScreenSource.FAVORITE_PAGE
                            else -> LeadScreenSource.NONE
                        }
                    // A null business type is sent as "SALE" and a null source id becomes an empty
                    // string. The prefilled message is formatted with the listing URL and external
                    // id.
                    launcher.launch(
                        LeadActivity.createLeadIntent(
                            context,
                            LeadType.EMAIL,
                            leadScreenSource,
                            com.brimeria.lead.entity.LeadSubject.FULL_ADDRESS_ON_MAP,
                            toLeadListing(
                                listingInfo,
                                toBusiness(businessType ?: "SALE"),
                                toPriceInCents(listingInfo.price),
                            ),
                            context.getString(
                                com.jalrelix.imoveis.ldp.R.string.lead_form_message,
                                listingInfo.url,
                                listingInfo.externalId,
                            ),
                            true,
                            LeadSourceType.RANKING,
                            listingInfo.sourceId ?: "",
                            false,
                            false,
                        ),
                    )
                }
            }
        }
    }
}
