/*
 * A carousel widget that pages through image URLs in a ViewPager2 with a circle indicator
 * underneath. The init block inflates the layout, reads the bullet colours from XML attributes and
 * sets up the pager. setImagesUrl must run before the carousel shows anything. It installs a fresh
 * CarouselAdapter and swaps the page-change dispatcher so that exactly one dispatcher, tied to the
 * current adapter, stays registered. Then it binds the indicator to the pager.
 */
package com.brimeria.zap.views.imagegallery.carousel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.resources6.ColorRes
import app.resources6.LayoutRes
import app.resources6.StyleableRes
import com.brimeria.zap.views.imagegallery.carousel.holders.ImageHolderListener

class ImageCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Looks up its children lazily, so it must only be read after the layout has been inflated.
     */
    private val resourceProvider: ResourceProvider

    private var pageChangeDispatcher: CarouselPageChangeDispatcher? = null

    init {
        // Must come before ResourceProvider's views are first read, or the lookups would find
        // nothing.
        inflate(context, LayoutRes.view_image_carousel, this)
        resourceProvider = ResourceProvider(this)

        // Both colours fall back to colorPrimary when the attribute is absent.
        context.theme.obtainStyledAttributes(
            attrs,
            StyleableRes.ImageCarouselView, 0, defStyleAttr
        ).apply {
            try {
                val bulletColor = getColor(
                    StyleableRes.ImageCarouselView_bulletColor,
                    ContextCompat.getColor(context, ColorRes.colorPrimary)
                )
                val bulletColorUnselected = getColor(
                    StyleableRes.ImageCarouselView_bulletColorUnselected,
                    ContextCompat.getColor(context, ColorRes.colorPrimary)
                )

                resourceProvider.carouselPager.apply {
                    // Keeps one page on each side of the current page bound. As a result, position
                    // 1 is already bound, with its URL cached, while page 0 is showing.
                    offscreenPageLimit = 1
                }
                resourceProvider.carouselIndicator.tintIndicator(
                    bulletColor,
                    bulletColorUnselected
                )
            } finally {
                // Sits in finally so the TypedArray is released even if reading a colour throws.
                recycle()
            }
        }
    }

    fun setCustomIndicatorColors(@ColorInt selectedColor: Int, @ColorInt regularColor: Int) {
        resourceProvider.carouselIndicator.tintIndicator(
            selectedColor,
            regularColor
        )
    }

    /**
     * Rebinds every item of the current adapter. It does nothing before setImagesUrl has installed
     * one.
     */
    fun setEndViewConfig(config: ImageHolderListener) {
        (resourceProvider.carouselPager.adapter as? CarouselAdapter)?.let { carouselAdapter ->
            carouselAdapter.notifyDataSetChanged()
        }
    }

    fun setImagesUrl(
        imagesUrl: List<String>,
        hasCustomFinalizeHolder: Boolean = false,
        listener: CarouselListener
    ) {
        resourceProvider.carouselIndicator.isVisible = !hasCustomFinalizeHolder

        // With a custom finalize holder, only the first URL is kept. For example, [a, b, c]
        // becomes [a], and an empty list stays empty.
        val newImagesUrl = if (hasCustomFinalizeHolder) {
            imagesUrl.firstOrNull()?.let { listOf(it) }
                ?: emptyList()
        } else {
            imagesUrl
        }

        val adapter = CarouselAdapter(
            newImagesUrl
        )

        // Each call replaces the adapter, so the view state of earlier items is dropped.
        resourceProvider.carouselPager.adapter = adapter

        // The previous dispatcher is unregistered first. Without this, callbacks tied to old
        // adapters would keep firing.
        pageChangeDispatcher?.let { resourceProvider.carouselPager.unregisterOnPageChangeCallback(it) }
        pageChangeDispatcher = CarouselPageChangeDispatcher(adapter)
        resourceProvider.carouselPager.registerOnPageChangeCallback(
            pageChangeDispatcher!!
        )

        // Attached after the new adapter is set, so the indicator follows the pager with its
        // current content.
        resourceProvider.carouselIndicator.setViewPager(resourceProvider.carouselPager)
    }
}
