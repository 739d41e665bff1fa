/*
 * Turns a tab switch, identified by its displayed title, into an analytics event for the grid
 * gallery screen. Titles that CommonUtils counts as gallery tabs go to the view model's gallery
 * tracking. Otherwise, the map and street view titles go to the analytics provider as map events,
 * and any other title sends nothing.
 */
package com.jalrelix.imoveis.ldp.resource

import android.content.Context
import com.jalderex.madmetrics.model.common.PageCategory
import com.brimeria.ldp.entity.enum_.GalleryItemTab
import com.jalrelix.imoveis.ldp.entity.GalleryAction
import com.jalrelix.imoveis.ldp.entity.LDPGallerySubject
import com.jalrelix.imoveis.ldp.entity.LDPMapSubject
import com.jalrelix.imoveis.ldp.entity.LDPScreen
import app.util2.CommonUtils

internal class TabSwitchListener(
    private val context: Context,
    private val resources: LDPComposableResourceProviderImpl,
    private val listingId: String,
    private val imagesSize: Int,
    private val enhancedDevelopment: Boolean
) : (String) -> Unit {

    /**
     * Titles are compared with the localized string of each GalleryItemTab, so a tab key that
     * differs from those strings matches none of the named tabs.
     */
    override fun invoke(tab: String) {
        if (CommonUtils.isGalleryTab(context, tab)) {
            // The position is fixed at 0, and the category depends on enhancedDevelopment.
            resources.viewModel.trackGalleryAction(
                position = 0,
                listingId = listingId,
                galleryLength = imagesSize,
                action = GalleryAction.TAB_SWITCH,
                subject = when (tab) {
                    // A gallery tab that is neither photos nor video is still tracked, with
                    // subject NONE.
                    context.getString(GalleryItemTab.PHOTOS.titleRes) -> LDPGallerySubject.PHOTO_TAB
                    context.getString(GalleryItemTab.VIDEO.titleRes) -> LDPGallerySubject.VIDEO_TAB
                    else -> LDPGallerySubject.NONE
                },
                screen = LDPScreen.GRID_GALLERY,
                category = if (enhancedDevelopment)
                    PageCategory.DEVELOPMENT_ENTERPRISE_DETAIL_PAGE
                else
                    PageCategory.LISTING_DETAIL_PAGE
            )
        } else {
            val subject = when (tab) {
                context.getString(GalleryItemTab.MAP.titleRes) -> LDPMapSubject.MAP_TAB
                context.getString(GalleryItemTab.STREET_VIEW.titleRes) -> LDPMapSubject.STREET_VIEW_TAB
                else -> null
            }
            // Unlike the gallery branch, an unmatched title here sends no event at all.
            subject?.let {
                resources.viewModel.analyticsProvider.sendMapEvent(
                    listingId = listingId,
                    subject = subject,
                    action = GalleryAction.TAB_SWITCH,
                    screen = LDPScreen.GRID_GALLERY
                )
            }
        }
    }
}
