/*
 * Feeds a list of image URLs to a RecyclerView-based pager, one item per URL, each bound to a
 * DefaultImageHolder. Binding loads the image at once for every position except position 1. That
 * item only stores its URL on its view, and the view is exposed through currentImageView so that
 * loadImage(null) can load it later.
 */
package com.brimeria.zap.views.imagegallery.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources6.LayoutRes
import br.com.jalrelix.imoveis.adapter.ClickActionListener
import com.brimeria.zap.views.imagegallery.carousel.holders.DefaultImageHolder
import com.brimeria.zap.views.imagegallery.carousel.holders.PlaceholderHolder

class CarouselAdapter(
    private val urls: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the image view bound at position 1, whose image is deferred; it stays null until that
     * position has been bound.
     */
    var currentImageView: CarouselImageView? = null

    private val imageViewType = 1

    override fun getItemCount() = urls.size

    /**
     * Every position reports the same type, so onCreateViewHolder always takes the
     * DefaultImageHolder branch.
     */
    override fun getItemViewType(position: Int): Int = imageViewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DefaultImageHolder -> {
                val url = urls[position]

                // The position is compared with the view type constant 1. For example, positions
                // 0, 2 and 3 load immediately, while position 1 defers.
                if (position != imageViewType) {
                    holder.imageView?.loadImage(url)
                } else {
                    // This position only keeps its url cached instead of loading it right away
                    holder.imageView.apply {
                        this?.cachedUrl = url
                    }.also {
                        // Here it is the holder's imageView (possibly null), because apply returns
                        // its receiver.
                        currentImageView = it
                    }
                }

                // A new listener is set on every bind, replacing any listener a recycled view
                // still had.
                holder.itemView.setOnClickListener(
                    ClickActionListener(
                        this,
                        position
                    )
                )
            }

            is PlaceholderHolder -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            imageViewType -> DefaultImageHolder(
                LayoutInflater.from(parent.context)
                    .inflate(LayoutRes.view_default_carousel_item, parent, false)
            )

            else -> PlaceholderHolder(
                LayoutInflater.from(parent.context)
                    .inflate(-1, parent, false) as ViewGroup
            )
        }
    }
}
