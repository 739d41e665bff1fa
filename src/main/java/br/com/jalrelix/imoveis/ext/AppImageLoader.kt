/*
 * Wraps Picasso in a stateful builder: load() stores a RequestCreator, setPlaceholder and
 * setErrorResource configure it, and loadInto starts the request and drops it. Calls must follow
 * that order, because the setters and loadInto do nothing while no request is pending.
 */
package br.com.jalrelix.imoveis.ext

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

class AppImageLoader(private val picasso: Picasso) {

    var requestCreator: RequestCreator? = null

    /**
     * A zero resource id throws only while a request is pending; with none pending, the whole
     * check is skipped.
     */
    fun setErrorResource(@DrawableRes res: Int) {
        requestCreator?.apply {
            if (res != 0) {
                error(res)
            } else {
                throw IllegalArgumentException("Error image resource invalid.")
            }
        }
    }

    fun loadInto(imageView: ImageView) {
        requestCreator?.into(imageView)
        // Clearing makes each load() serve a single loadInto; a second call does nothing.
        requestCreator = null
    }

    // An empty url is passed to Picasso as null
    fun load(url: String) {
        requestCreator = picasso.load(url.takeIf { it.isNotEmpty() })
    }

    fun setPlaceholder(@DrawableRes res: Int) {
        requestCreator?.apply {
            if (res != 0) {
                placeholder(res)
            } else {
                throw IllegalArgumentException("Placeholder image resource invalid.")
            }
        }
    }

    companion object {
        val INSTANCE by lazy {
            AppImageLoader(Picasso.get())
        }
    }
}
