/*
 * Recycler view holder for a header row. It finds its TextView once, at construction, so binding
 * code can set the text without repeating the lookup.
 */
package com.jalderex.filter.unittype.view.selector;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.Id;

public final class UnitTypeHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView header;
    public UnitTypeHeaderViewHolder(View itemView) {
        super(itemView);
        this.header = (TextView)itemView.findViewById(Id.tv_property_type_header);
    }

}
