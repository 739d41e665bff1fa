/*
 * Each invoke looks up the tv_property_type_and_value TextView in the MapViewHolder's itemView,
 * returning null when it is absent.
 */
package br.com.jalrelix.imoveis.adapter

import android.widget.TextView
import br.com.jalrelix.imoveis.R

internal class MapViewHolderTvPropertyTypeAndValue(private val map: MapViewHolder) :
    Function0<TextView?> {
    override fun invoke(): TextView? {
        return map.itemView.findViewById<TextView>(R.id.tv_property_type_and_value)
    }
}
