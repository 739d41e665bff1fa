/*
 * Holds the offer adapter and seven row views, each resolved lazily. Every view field is a Kotlin
 * Lazy that wraps an initializer given this holder. That initializer runs on the first call to the
 * matching getter, and its result is cached for later calls. Each getter casts the cached value to
 * TextView or ImageView, so a wrong view type fails at first access rather than at construction.
 */
package br.com.jalrelix.imoveis.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class MapViewHolder extends RecyclerView.ViewHolder {
    public final OfferMediumAdapter adapter;
    /**
     * These initializers run after super(view4) has stored the item view. LazyKt.lazy defaults to
     * synchronized mode, so concurrent first calls compute the value only once.
     */
    public final Lazy tvPrice$delegate = LazyKt.lazy(new MapViewHolderTvPrice(this));
    public final Lazy tvAdditionalInfos$delegate = LazyKt.lazy(new MapViewHolderTvAdditionalInfos(this));
    public final Lazy tvAddress$delegate = LazyKt.lazy(new MapViewHolderTvAddress(this));
    public final Lazy tvPropertyTypeAndValue$delegate = LazyKt.lazy(new MapViewHolderTvPropertyTypeAndValue(this));
    public final Lazy tvEnterprise$delegate = LazyKt.lazy(new MapViewHolderTvEnterprise(this));
    public final Lazy tvPropertyTag$delegate = LazyKt.lazy(new MapViewHolderTvPropertyTag(this));
    public final Lazy ivMainPhoto$delegate = LazyKt.lazy(new MapViewHolderIvMainPhoto(this));

    /**
     * Construction stores only the view and the adapter; no row view is resolved until its getter
     * is first called.
     */
    public MapViewHolder(OfferMediumAdapter adapter, View view4) {
        super(view4);
        this.adapter = adapter;
    }

    public final TextView getTvPrice() {
        return (TextView) tvPrice$delegate.getValue();
    }

    public final TextView getTvAdditionalInfos() {
        return (TextView) tvAdditionalInfos$delegate.getValue();
    }

    public final TextView getTvAddress() {
        return (TextView) tvAddress$delegate.getValue();
    }

    public final TextView getTvPropertyTypeAndValue() {
        return (TextView) tvPropertyTypeAndValue$delegate.getValue();
    }

    public final TextView getTvEnterprise() {
        return (TextView) tvEnterprise$delegate.getValue();
    }

    public final TextView getTvPropertyTag() {
        return (TextView) tvPropertyTag$delegate.getValue();
    }

    public final ImageView getIvMainPhoto() {
        return (ImageView) ivMainPhoto$delegate.getValue();
    }
}
