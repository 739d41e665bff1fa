/*
 * Caches the child views of one contacted-listing row so an adapter can bind them without repeated
 * lookups. The constructor resolves each view once, by id, from the row and keeps the adapter
 * reference it was given.
 */
package br.com.jalrelix.imoveis.mvvmlive.advertiser;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import br.com.jalrelix.imoveis.R;

public final class AdvertiserItemViewHolder extends ViewHolder {
    public final ContactedListingsAdapter listener;
    public final ImageView photoImage;
    public final TextView typeText;
    public final Button openLdpButton;
    public final TextView priceText;
    public final TextView timeText;
    public final TextView addressText;
    public final TextView advertiserNameText;

    public AdvertiserItemViewHolder(ContactedListingsAdapter listener, View itemView) {
        super(itemView);

        this.listener = listener;

        // findViewById returns null when the row layout has no view with that id, so any field
        // here may be null for a layout that lacks the id; all fields are final and set only in
        // this constructor.
        openLdpButton = itemView.findViewById(R.id.button_open_ldp);
        photoImage = itemView.findViewById(R.id.imageview_photo);
        typeText = itemView.findViewById(R.id.textview_type);
        priceText = itemView.findViewById(R.id.textview_price);
        timeText = itemView.findViewById(R.id.textview_time);
        addressText = itemView.findViewById(R.id.textview_address);
        advertiserNameText = itemView.findViewById(R.id.textview_advertiser_name);
    }
}
