/*
 * Row holder for an empty-state view in the autocomplete list, keeping that row view in a public
 * field.
 */
package com.jalderex.filter.autocomplete.view.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;

public final class EmptyItemHolder extends RecyclerView.ViewHolder {
    public final View view;

    public EmptyItemHolder(View view) {
        super(view);
        this.view = view;
        LazyKt.lazy(new EmptyItemTextLookup(this));
    }
}
