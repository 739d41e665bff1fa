/*
 * Holds one amenity row's checkbox and caption, plus the adapter that created the row. Both views
 * are found once, when the holder is built.
 */
package com.jalderex.filter.amenities.list;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.Id;

public final class AmenityViewHolder extends RecyclerView.ViewHolder {

    public final CheckBox checkBox;
    public final TextView caption;
    public final AmenitiesSearchAdapter adapter;

    public AmenityViewHolder(AmenitiesSearchAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // findViewById returns null when the layout lacks the id, and the cast passes null
        // through, so a missing view fails only when first used.
        this.checkBox = (CheckBox) view.findViewById(Id.cb_amenity);
        this.caption = (TextView) view.findViewById(Id.amenities_caption);
    }
}
