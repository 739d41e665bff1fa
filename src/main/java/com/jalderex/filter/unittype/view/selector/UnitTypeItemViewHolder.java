/*
 * Recycler view holder for a checkbox row. It looks up the checkbox once, at construction, and
 * keeps the UnitTypeAdapter it is given in the field named listener.
 */
package com.jalderex.filter.unittype.view.selector;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.Id;

public final class UnitTypeItemViewHolder extends RecyclerView.ViewHolder {
    public final UnitTypeAdapter listener;
    public final CheckBox checkBox;
    public UnitTypeItemViewHolder(UnitTypeAdapter listener, View itemView){
        super(itemView);
        this.listener = listener;
        this.checkBox = (CheckBox) itemView.findViewById(Id.cb_amenity);
    }
}
