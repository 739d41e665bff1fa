/*
 * Defers finding one container view under the item view until the lazy value is first read.
 */
package com.jalderex.filter.livingspaces.selector;

import android.view.View;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class LivingSpacesViews {
    public final Lazy container;
    public LivingSpacesViews(View itemView){
        container = LazyKt.lazy(new LivingSpacesViewResourceProvider$container$2(itemView));
    }
}
