package com.jalderex.filter.checkableitem.view;

import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * CheckBox views.
 */
public final class CheckableItemViews {
    public final Lazy viewContainer;
    public final Lazy checkBoxItem;
    /**
     * Every provider is built from the root passed in here, which is kept only inside them.
     */
    public CheckableItemViews(View root){
        LazyKt.lazy(new TvSubtitleLookup(root));
        this.viewContainer = LazyKt.lazy(new ViewContainerLookup(root));
        this.checkBoxItem = LazyKt.lazy(new CheckBoxItemLookup(root));
    }
}
