/*
 * Translates listing-detail-page events into analytics calls. Favorite clicks take their business
 * type from the stored filter params. Gallery events map the page's own gallery enums to analytics
 * enums and hand them to CommonUtils.sendListingGalleryEvent. Map events are built into an
 * AnalyticsEvent2 and sent directly through Analytics2. Every method sends only through the
 * analytics instance given to the constructor.
 */
package br.com.jalrelix.imoveis.provider

import app.analytics2.Analytics2
import androidx.work.MadMetricsEvent
import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsGallerySubject
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.entity.AnalyticsScreen
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.consumers.MapSubject
import com.jalrelix.imoveis.ldp.entity.GalleryAction
import com.jalrelix.imoveis.ldp.entity.LDPGallerySubject
import com.jalrelix.imoveis.ldp.entity.LDPMapSubject
import com.jalrelix.imoveis.ldp.entity.LDPScreen
import app.common.CommonUtils
import app.analytics.events.AnalyticsEvent2
import app.dispatch2.AppUtilsKt.Companion.toScreen

class LDPAnalyticsProviderImpl(
    val analytics: Analytics2,
    private val loadFilterParamsInteractor: LoadFilterParamsInteractor,
) {
    fun sendFavoriteClickedEvent(listingId: String, status: Boolean) {
        // If no filter params are stored, execute returns null and no event is sent. Inside run
        // the filter params are the receiver, so businessType is used when present and business
        // otherwise.
        loadFilterParamsInteractor.execute()?.run {
            MadMetricsEvent.trackFavoriteClicked(
                analytics,
                status, listingId,
                businessType ?: business, AnalyticsPageCategory.LISTING_DETAIL_PAGE,
            )
        }
    }

    /**
     * The page category is always LISTING_DETAIL_PAGE, whatever category the caller passes.
     */
    fun sendGalleryEvent(
        position: Int,
        listingId: String,
        count: Int,
        action: GalleryAction,
        subject: LDPGallerySubject,
        screen: LDPScreen,
        category: PageCategory?,
    ) {
        // These locals shadow the parameters of the same name, so from here on subject, action,
        // category and screen hold the analytics-side values.
        val subject = when (subject) {
            // The when is an exhaustive expression over an enum, so adding an LDPGallerySubject
            // value without a branch stops compilation. The same holds for the action and screen
            // mappings below.
            LDPGallerySubject.PHOTO -> AnalyticsGallerySubject.PHOTO
            LDPGallerySubject.PHOTO_BUTTON -> AnalyticsGallerySubject.PHOTO_BUTTON
            LDPGallerySubject.PHOTO_TAB -> AnalyticsGallerySubject.PHOTO_TAB
            LDPGallerySubject.VIDEO_BUTTON -> AnalyticsGallerySubject.VIDEO_BUTTON
            LDPGallerySubject.VIDEO_TAB -> AnalyticsGallerySubject.VIDEO_TAB
            LDPGallerySubject.NONE -> AnalyticsGallerySubject.NONE
        }
        val action = when (action) {
            GalleryAction.SWIPE -> AnalyticsAction.SWIPE
            GalleryAction.CLICK -> AnalyticsAction.CLICK
            GalleryAction.OPEN -> AnalyticsAction.OPEN
            GalleryAction.TAB_SWITCH -> AnalyticsAction.TAB_SWITCH
        }
        val category = AnalyticsPageCategory.LISTING_DETAIL_PAGE
        val screen = when (screen) {
            LDPScreen.HERO_GALLERY -> AnalyticsScreen.HERO_GALLERY
            LDPScreen.GRID_GALLERY -> AnalyticsScreen.GRID_GALLERY
            LDPScreen.FULL_SCREEN_GALLERY -> AnalyticsScreen.FULL_SCREEN_GALLERY
            LDPScreen.DESCRIPTION -> AnalyticsScreen.DESCRIPTION
            LDPScreen.UNIT_GALLERY -> AnalyticsScreen.UNIT_GALLERY
        }
        // The arguments must stay in this order: position, count, listingId, subject, action,
        // category, screen.
        CommonUtils.sendListingGalleryEvent(
            analytics, position, count, listingId, subject, action, category, screen,
        )
    }

    /**
     * Unlike sendGalleryEvent, this method converts the action and screen with shared helpers and
     * maps only the map subject locally.
     */
    fun sendMapEvent(listingId: String, subject: LDPMapSubject, action: GalleryAction, screen: LDPScreen) {
        val galleryAction = MadMetricsEvent.metricsActionOf(action)
        val screen = screen.toScreen()
        val addressMapSubject = when (subject) {
            LDPMapSubject.MAP_TAB -> MapSubject.MAP_TAB
            LDPMapSubject.MAP_BUTTON -> MapSubject.MAP_BUTTON
            LDPMapSubject.STREET_VIEW_TAB -> MapSubject.STREET_VIEW_TAB
            LDPMapSubject.STREET_VIEW_BUTTON -> MapSubject.STREET_VIEW_BUTTON
            LDPMapSubject.EXPLORE_LOCATION -> MapSubject.EXPLORE_LOCATION
        }
        // The event carries screen, listing id, converted action and map subject.
        analytics.send(
            AnalyticsEvent2(
                screen,
                listingId,
                galleryAction,
                addressMapSubject,
            ),
            null,
        )
    }
}
