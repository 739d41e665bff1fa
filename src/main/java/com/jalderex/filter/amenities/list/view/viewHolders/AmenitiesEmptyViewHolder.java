package com.jalderex.filter.amenities.list.view.viewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.FilterStrings;

import br.com.jalrelix.imoveis.adapter.ClickDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

import pt.d_2;

public final class AmenitiesEmptyViewHolder extends RecyclerView.ViewHolder {

    public final d_2 listener;
    public final Lazy label$delegate;
    public final Lazy button$delegate;

    /**
     * Label and button are resolved lazily on the first bind and reused afterwards. Each bind
     * replaces the click listener, so it carries the current query.
     */
    public AmenitiesEmptyViewHolder(d_2 listener, View view) {
        super(view);
        this.listener = listener;
        this.label$delegate = LazyKt.lazy(new AmenitiesEmptyViewHolderLabel(this));
        this.button$delegate = LazyKt.lazy(new AmenitiesEmptyViewHolderButton(this));
    }

    // Shows the "not found" message for the query and wires the button to it
    public final void bind(String query) {
        ((TextView) this.label$delegate.getValue()).setText(this.itemView.getContext().getString(FilterStrings.filter_amenity_not_found, new Object[]{query}));

        ((Button) this.button$delegate.getValue()).setOnClickListener(new ClickDispatcher(this, query, 7));
    }
}
