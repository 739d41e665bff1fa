/*
 * Resolves the list, add button and mask child views of a given root view lazily, so each lookup
 * runs on first access and its result is cached after that.
 */
package com.jalderex.filter.autocomplete.view.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MainViewResources {
    public final Lazy btnAdd;
    public final Lazy listLocation;
    public final Lazy viewMask;

    public MainViewResources(View view) {
        this.listLocation = LazyKt.lazy(new ResourceProvider$listLocation$2(view));
        this.btnAdd = LazyKt.lazy(new ResourceProvider$btnAdd$2(view));
        this.viewMask = LazyKt.lazy(new ResourceProvider$viewMask$2(view));
    }

    /**
     * The first call triggers the lookup, and the cached value is cast to RecyclerView on every
     * call.
     */
    public final RecyclerView getListLocation() {
        return (RecyclerView) this.listLocation.getValue();
    }
}
