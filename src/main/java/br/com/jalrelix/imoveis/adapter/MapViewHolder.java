package br.com.jalrelix.imoveis.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;

import kotlin.Lazy;

/**
 * Each view field is a synchronized Kotlin lazy: computed on first getValue, then the same value
 * for this holder's lifetime.
 */
public final class MapViewHolder extends RecyclerView.ViewHolder {
    public final OfferMediumAdapter adapter;
    public final Lazy tvPrice$delegate = LazyKt.lazy(new MapViewHolderTvPrice(this));
    public final Lazy tvAdditionalInfos$delegate = LazyKt.lazy(new MapViewHolderTvAdditionalInfos(this));
    public final Lazy tvAddress$delegate = LazyKt.lazy(new MapViewHolderTvAddress(this));
    public final Lazy tvPropertyTypeAndValue$delegate = LazyKt.lazy(new MapViewHolderTvPropertyTypeAndValue(this));
    public final Lazy tvEnterprise$delegate = LazyKt.lazy(new MapViewHolderTvEnterprise(this));
    public final Lazy tvPropertyTag$delegate = LazyKt.lazy(new MapViewHolderTvPropertyTag(this));
    public final Lazy ivMainPhoto$delegate = LazyKt.lazy(new MapViewHolderIvMainPhoto(this));

    /**
     * Field initializers run after super(view4), before adapter is set; no lazy computes until
     * first read.
     */
    public MapViewHolder(OfferMediumAdapter adapter, View view4) {
        super(view4);
        this.adapter = adapter;
    }
}
