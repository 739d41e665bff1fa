/*
 * Keeps a see-more row's root view and a lazily resolved button, looked up through this provider
 * on first access and cached after that.
 */
package com.jalderex.filter.autocomplete.view.suggestions.adapters.providers;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SeeMoreResourceProvider {
    public final Lazy<AppCompatButton> button;
    public final View view;

    public SeeMoreResourceProvider(View view) {
        this.view = view;
        this.button = LazyKt.lazy(new SeeMoreResourceProviderButton(this));
    }
}
