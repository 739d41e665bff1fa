/*
 * Wraps an AutoCompleteItemView as a RecyclerView row holder and keeps a typed reference to it, so
 * binding code can reach the item view without casting itemView.
 */
package com.jalderex.filter.autocomplete.view.main;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderex.filter.autocomplete.view.item.AutoCompleteItemView;

public final class AutoCompleteItemHolder extends RecyclerView.ViewHolder {
    public final AutoCompleteItemView autoCompleteItemView;

    public AutoCompleteItemHolder(AutoCompleteItemView autoCompleteItemView) {
        super(autoCompleteItemView);
        this.autoCompleteItemView = autoCompleteItemView;
    }
}
