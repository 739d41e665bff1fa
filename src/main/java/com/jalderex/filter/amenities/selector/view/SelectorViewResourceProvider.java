/*
 * Gives typed, lazily resolved access to the views of an amenities selector card: chip groups for
 * all and for selected amenities, selection texts, a divider, and progress, error and retry views.
 * Each delegate is built from the same FilterCard. A view is resolved on the first getValue, and
 * later calls return that same object.
 */
package com.jalderex.filter.amenities.selector.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SelectorViewResourceProvider {
    /**
     * The fields are raw Lazy, so each getter casts its value. A delegate that yields the wrong
     * type fails with ClassCastException at that getter, not here.
     */
    public final Lazy cgAmenities$delegate;
    public final Lazy cgSelectedAmenities$delegate;
    public final Lazy tvClearSelection$delegate;
    public final Lazy tvSelectedItems$delegate;
    public final Lazy viewDivider$delegate;
    public final Lazy progress$delegate;
    public final Lazy tvError$delegate;
    public final Lazy tvRetry$delegate;

    /**
     * Builds one delegate per view, all from the same card. The views themselves are produced when
     * a getter first calls getValue.
     */
    public SelectorViewResourceProvider(FilterCard filterCard) {
        super();
        this.cgAmenities$delegate = LazyKt.lazy(new SelectorViewResourceProviderCgAmenities(filterCard));
        this.cgSelectedAmenities$delegate = LazyKt.lazy(new SelectorViewResourceProviderCgSelectedAmenities(filterCard));
        this.tvClearSelection$delegate = LazyKt.lazy(new SelectorViewResourceProviderTvClearSelection(filterCard));
        this.tvSelectedItems$delegate = LazyKt.lazy(new SelectorViewResourceProviderTvSelectedItems(filterCard));
        this.viewDivider$delegate = LazyKt.lazy(new SelectorViewResourceProviderViewDivider(filterCard));
        this.progress$delegate = LazyKt.lazy(new SelectorViewResourceProviderProgress(filterCard));
        this.tvError$delegate = LazyKt.lazy(new SelectorViewResourceProviderTvError(filterCard));
        this.tvRetry$delegate = LazyKt.lazy(new SelectorViewResourceProviderTvRetry(filterCard));
    }

    /**
     * Returns the chip group of selected amenities, resolved on the first call and reused
     * afterwards.
     */
    public final ChipGroup getCgSelectedAmenities() {
        return (ChipGroup) this.cgSelectedAmenities$delegate.getValue();
    }

    // The other views, each resolved by its delegate on first access.
    public final ChipGroup getCgAmenities() {
        return (ChipGroup) this.cgAmenities$delegate.getValue();
    }

    public final TextView getTvClearSelection() {
        return (TextView) this.tvClearSelection$delegate.getValue();
    }

    public final TextView getTvSelectedItems() {
        return (TextView) this.tvSelectedItems$delegate.getValue();
    }

    /**
     * Returned as a plain View, so callers get only View methods for the divider.
     */
    public final View getViewDivider() {
        return (View) this.viewDivider$delegate.getValue();
    }

    /**
     * The progress, error and retry views have separate delegates, so reading one does not resolve
     * the others.
     */
    public final ProgressBar getProgress() {
        return (ProgressBar) this.progress$delegate.getValue();
    }

    public final TextView getTvError() {
        return (TextView) this.tvError$delegate.getValue();
    }

    public final TextView getTvRetry() {
        return (TextView) this.tvRetry$delegate.getValue();
    }
}
