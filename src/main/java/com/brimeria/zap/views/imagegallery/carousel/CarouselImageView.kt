/*
 * An image view that remembers the last URL it was given and loads images through the shared
 * ImageLoader's Picasso instance. When loadImage receives a URL, that URL is stored and loaded.
 * When it receives null, the previously stored cachedUrl is loaded instead, which supports loading
 * set up earlier and run later.
 */
package com.brimeria.zap.views.imagegallery.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CarouselImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STATE
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Set either by loadImage or directly by the adapter, and read when loadImage is called with
     * null.
     */
    var cachedUrl: String? = null

    // Loads the given url, or the cached one when no url is given; returns null when there is nothing to load
    fun loadImage(url: String?): Unit? {
        // Copied to a local because a mutable property cannot be smart-cast after the null check.
        val currentUrl = cachedUrl
        return when {
            url != null -> {
                cachedUrl = url
                val imageLoader = ImageLoader.instanceLazy.value
                // An empty string is turned into null before it reaches Picasso.
                imageLoader.requestCreator = imageLoader.picasso.load(if (url.isEmpty()) null else url)
                imageLoader.requestCreator?.into(this)
                // Cleared right after into, so the shared loader holds no request between calls.
                imageLoader.requestCreator = null
                Unit
            }

            currentUrl != null -> {
                val imageLoader = ImageLoader.instanceLazy.value
                imageLoader.requestCreator = imageLoader.picasso.load(if (currentUrl.isEmpty()) null else currentUrl)
                imageLoader.requestCreator?.into(this)
                imageLoader.requestCreator = null
                Unit
            }

            else -> {
                null
            }
        }
    }

    companion object {
        /**
         * Zero means no default style attribute is applied.
         */
        const val DEFAULT_STATE = 0
    }
}
