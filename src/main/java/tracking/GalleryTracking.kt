package tracking

import app.analytics2.Analytics2
import app.common.CommonUtils
import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsGallerySubject
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.entity.AnalyticsScreen

/** Tracks a gallery photo at [position] of [totalImages] ([CommonUtils.sendListingGalleryEvent]). */
fun Analytics2.sendListingGalleryEvent(
    position: Int,
    totalImages: Int,
    listingId: String,
    gallerySubject: AnalyticsGallerySubject,
    action: AnalyticsAction,
    pageCategory: AnalyticsPageCategory,
    screen: AnalyticsScreen,
) = CommonUtils.sendListingGalleryEvent(
    this, position, totalImages, listingId, gallerySubject, action, pageCategory, screen,
)
