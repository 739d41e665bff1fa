/*
 * Provides exactly one static row. The list activity builds it with viewType 0 to place the
 * contacted listings header first in its ConcatAdapter.
 */
package br.com.jalrelix.imoveis.mvvmlive.advertiser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.jalrelix.imoveis.R as AutocompleteR
import br.com.jalrelix.imoveis.R
import com.jalderex.filter.autocomplete.view.suggestions.adapters.viewHolders.SuggestionViewHolder

// viewType 0 shows the contacted listings header; any other value shows the empty autocomplete suggestions view.
class HeaderSectionAdapter(private val viewType: Int):  RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Both branches return 1, so the adapter always has a single row.
     */
    override fun getItemCount(): Int {
        return when(viewType){
            0 -> 1
            else -> 1
        }
    }

    /**
     * The casts check only the holder type; the layouts are static, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(viewType){
            0 -> (holder as AdvertiserEmptyViewHolder).let {  }
            else -> (holder as SuggestionViewHolder).let {  }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Chooses the layout by the constructor's viewType, not the parameter passed in by
        // RecyclerView.
        return when(this.viewType){
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.contacted_list_header, parent, false)
                AdvertiserEmptyViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(AutocompleteR.layout.view_autocomplete_empty_suggestions, parent, false)
                SuggestionViewHolder(view)
            }
        }


    }


}
