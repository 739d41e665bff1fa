package com.jalderex.filter.amenities.list;

import android.view.View;
import android.widget.EditText;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Each view is created on demand by its Lazy on first access, then cached for later reads.
 */
public final class AmenitiesListResourceProvider {
    public final Lazy rvAmenities$delegate;
    public final Lazy toolbarAmenities$delegate;
    public final Lazy tvSelectedItems$delegate;
    public final Lazy tvClearSelection$delegate;
    public final Lazy etAmenities$delegate;
    public final Lazy ivAmenitiesToolbar$delegate;
    public final Lazy btnConclude$delegate;

    /**
     * Every delegate captures view, so it must remain the intended root while this provider is in
     * use. Nothing is resolved during construction.
     */
    public AmenitiesListResourceProvider(View view) {
        super();
        this.rvAmenities$delegate = LazyKt.lazy(new RvAmenitiesLambda(view));
        this.toolbarAmenities$delegate = LazyKt.lazy(new ToolbarAmenitiesLambda(view));
        this.tvSelectedItems$delegate = LazyKt.lazy(new TvSelectedItemsLambda(view));
        this.tvClearSelection$delegate = LazyKt.lazy(new TvClearSelectionLambda(view));
        this.etAmenities$delegate = LazyKt.lazy(new EtAmenitiesLambda(view));
        this.ivAmenitiesToolbar$delegate = LazyKt.lazy(new IvAmenitiesToolbarLambda(view));
        this.btnConclude$delegate = LazyKt.lazy(new BtnConcludeLambda(view));
    }

    /**
     * The cast assumes the delegate yields an EditText. Any other type throws ClassCastException
     * on the first call.
     */
    public final EditText getEtAmenities() {
        return (EditText) this.etAmenities$delegate.getValue();
    }
}
