/*
 * Keeps a section row's root view and two lazily resolved text views, title and clean. Each is
 * looked up through this provider on first access and then cached.
 */
package com.jalderex.filter.autocomplete.view.suggestions.adapters.providers;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SectionResourceProvider {
    public final Lazy<AppCompatTextView> clean;
    public final Lazy<AppCompatTextView> title;
    public final View view;

    public SectionResourceProvider(View view) {
        this.view = view;
        this.title = LazyKt.lazy(new SectionResourceProviderTitle(this));
        this.clean = LazyKt.lazy(new SectionResourceProviderClean(this));
    }
}
