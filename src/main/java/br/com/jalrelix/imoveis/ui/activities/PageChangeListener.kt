/*
 * Reacts to page changes for one of two targets, chosen by type. Type 0 treats the callback as the
 * full-screen gallery: it sends a swipe analytics event, stores the position and sets the toolbar
 * title to a photo count. Any other type hands the position to a CircleIndicator. Scroll and
 * scroll-state events are ignored for both types.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.view.KeyEvent
import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsGallerySubject
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.entity.AnalyticsScreen
import gallery.GalleryAnalytics
import me.relex.circleindicator.CircleIndicator
import pager.PageChangeCallback
import java.util.Locale

class PageChangeListener(
    private val callback: KeyEvent.Callback, private val type: Int
) : PageChangeCallback {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float
    ) {
        when (type) {
            0 -> return
            else -> return
        }
    }

    override fun onPageSelected(position: Int) {
        when (type) {
            0 -> {
                val activity = callback as GalleryFullScreen
                // With no listing loaded, the analytics event is skipped but the position and
                // title are still updated.
                activity.listing?.also {
                    GalleryAnalytics.sendListingGalleryEvent(
                        activity.analyticsTracker.value,
                        position,
                        it.images.size,
                        it.listingId,
                        AnalyticsGallerySubject.NONE,
                        AnalyticsAction.SWIPE,
                        AnalyticsPageCategory.LISTING_DETAIL_PAGE,
                        AnalyticsScreen.FULL_SCREEN_GALLERY
                    )
                }

                activity.position = position
                activity.supportActionBar?.run {
                    // Position is zero-based, so selecting the third of five photos gives position
                    // 2 and the title "3 de 5 fotos". The !! assertions throw if the binding or
                    // the pager adapter is null.
                    title = String.format(
                        Locale.getDefault(),
                        "%d de %d fotos",
                        activity.position + 1,
                        activity.binding!!.pagerView.adapter!!.count
                    )
                }
            }

            else -> {
                val indicator = callback as CircleIndicator
                // The position is passed on only when p has an adapter with at least one page. A
                // null adapter or zero count leaves the indicator unchanged.
                if (indicator.p.adapter != null && indicator.p.adapter!!.count > 0) {
                    indicator.a(position)
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (type) {
            0 -> return
            else -> return
        }
    }
}
