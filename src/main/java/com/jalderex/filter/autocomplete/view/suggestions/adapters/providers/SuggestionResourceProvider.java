/*
 * Keeps a suggestion row's root view and lazy handles for its title text, caption text and icon
 * image. Each lookup receives this provider, runs on the first getValue and is then cached, so
 * rebinding a recycled row reuses the same views.
 */
package com.jalderex.filter.autocomplete.view.suggestions.adapters.providers;

import android.view.View;

import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SuggestionResourceProvider {
    public final Lazy<AppCompatTextView> captionTextView;
    public final Lazy<ImageView> iconImageView;
    public final Lazy<AppCompatTextView> titleTextView;
    public final View view;

    public SuggestionResourceProvider(View view) {
        this.view = view;
        this.titleTextView = LazyKt.lazy(new SuggestionResourceProviderTitleTextView(this));
        this.captionTextView = LazyKt.lazy(new SuggestionResourceProviderCaptionTextView(this));
        this.iconImageView = LazyKt.lazy(new SuggestionResourceProviderIconImageView(this));
    }
}
