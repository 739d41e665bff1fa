package br.com.jalrelix.imoveis.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;

import util.Lazy;

/**
 * Each view field is a synchronized Kotlin lazy: computed on first getValue, then the same value
 * for this holder's lifetime.
 */
public final class MapViewHolder extends RecyclerView.ViewHolder {
    public final MapAdapter adapter;
    public final Lazy tvPrice$delegate = LazyKt.lazy(new MapAdapter$MapViewHolder$tvPrice$2(this));
    public final Lazy tvAdditionalInfos$delegate = LazyKt.lazy(new MapAdapter$MapViewHolder$tvAdditionalInfos$2(this));
    public final Lazy tvAddress$delegate = LazyKt.lazy(new MapAdapter$MapViewHolder$tvAddress$2(this));
    public final Lazy tvPropertyTypeAndValue$delegate = LazyKt.lazy(new MapAdapter$MapViewHolder$tvPropertyTypeAndValue$2(this));
    public final Lazy tvEnterprise$delegate = LazyKt.lazy(new MapAdapter$MapViewHolder$tvEnterprise$2(this));
    public final Lazy tvPropertyTag$delegate = LazyKt.lazy(new MapAdapter$MapViewHolder$tvPropertyTag$2(this));
    public final Lazy ivMainPhoto$delegate = LazyKt.lazy(new MapAdapter$MapViewHolder$ivMainPhoto$2(this));

    /**
     * Field initializers run after super(view4), before adapter is set; no lazy computes until
     * first read.
     */
    public MapViewHolder(MapAdapter adapter, View view4) {
        super(view4);
        this.adapter = adapter;
    }
}
