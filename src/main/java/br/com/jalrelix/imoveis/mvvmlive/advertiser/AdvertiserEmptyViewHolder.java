/*
 * Wraps a row view without looking up any children; the given view becomes itemView.
 */
package br.com.jalrelix.imoveis.mvvmlive.advertiser;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class AdvertiserEmptyViewHolder extends ViewHolder {
    public AdvertiserEmptyViewHolder(View binding) {
        super(binding);
    }
}
