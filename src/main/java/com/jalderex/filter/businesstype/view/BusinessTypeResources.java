/*
 * Holds a tab layout view resolved lazily from the given root on first access, then cached.
 */
package com.jalderex.filter.businesstype.view;

import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BusinessTypeResources {
    public final Lazy tabLayout;

    public BusinessTypeResources(View view) {
        this.tabLayout = LazyKt.lazy(new BusinessTypeResourceProvider$tabLayout$2(view));
    }
}
