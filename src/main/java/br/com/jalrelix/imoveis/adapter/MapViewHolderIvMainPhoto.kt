/*
 * Each invoke looks up the iv_main_photo ImageView in the MapViewHolder's itemView, returning null
 * when it is absent.
 */
package br.com.jalrelix.imoveis.adapter

import android.widget.ImageView
import br.com.jalrelix.imoveis.R

internal class MapViewHolderIvMainPhoto(private val map: MapViewHolder) : Function0<ImageView?> {
    override fun invoke(): ImageView? {
        return map.itemView.findViewById<ImageView>(R.id.iv_main_photo)
    }
}
