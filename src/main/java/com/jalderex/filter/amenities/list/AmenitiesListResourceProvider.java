/*
 * Gives lazy access to the views of an amenities list screen under one root View. Each field wraps
 * a factory built with that view, and Kotlin's default lazy runs the factory at most once, on the
 * first getValue. After that, every read returns the same view object.
 */
package com.jalderex.filter.amenities.list;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AmenitiesListResourceProvider {
    /**
     * Fields are typed Lazy, so callers can read any view directly with getValue even when it has
     * no getter.
     */
    public final Lazy<RecyclerView> rvAmenities;
    public final Lazy<MaterialToolbar> toolbarAmenities;
    public final Lazy<TextView> tvSelectedItems;
    public final Lazy<TextView> tvClearSelection;
    public final Lazy<EditText> etAmenities;
    public final Lazy<AppCompatImageView> ivAmenitiesToolbar;
    public final Lazy<Button> btnConclude;

    /**
     * Only the delegates are built here. Each receives the same root view, and view lookups wait
     * until a value is first read.
     */
    public AmenitiesListResourceProvider(View view) {
        super();
        this.rvAmenities = LazyKt.lazy(new RvAmenitiesLambda(view));
        this.toolbarAmenities = LazyKt.lazy(new ToolbarAmenitiesLambda(view));
        this.tvSelectedItems = LazyKt.lazy(new TvSelectedItemsLambda(view));
        this.tvClearSelection = LazyKt.lazy(new TvClearSelectionLambda(view));
        this.etAmenities = LazyKt.lazy(new EtAmenitiesLambda(view));
        this.ivAmenitiesToolbar = LazyKt.lazy(new IvAmenitiesToolbarLambda(view));
        this.btnConclude = LazyKt.lazy(new BtnConcludeLambda(view));
    }

    /**
     * The EditText is the only view with an accessor; the others are reached through their public
     * Lazy fields.
     */
    public final EditText getEtAmenities() {
        return this.etAmenities.getValue();
    }
}
