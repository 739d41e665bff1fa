/*
 * Finds the carousel's indicator and pager inside the given view on first access only. The view
 * must contain both IDs by then, or the casts fail.
 */
package com.brimeria.zap.views.imagegallery.carousel

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.resources6.IdRes
import me.relex.circleindicator.CircleIndicator3

class ResourceProvider(val view: View) {
    val carouselIndicator by lazy { view.findViewById<View>(IdRes.carousel_indicator) as CircleIndicator3 }
    val carouselPager by lazy { view.findViewById<View>(IdRes.carousel_pager) as ViewPager2 }
}
