/*
 * Holds three lazily found views under one root: a subtitle text, a container group and a Material
 * checkbox. Each lookup runs on the first read of its Lazy value, not in the constructor.
 */
package com.jalderex.filter.checkableitem.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * CheckBox views.
 */
public final class CheckableItemViews {
    public final Lazy<TextView> tvSubtitle;
    public final Lazy<ViewGroup> viewContainer;
    public final Lazy<MaterialCheckBox> checkBoxItem;
    public CheckableItemViews(View root){
        this.tvSubtitle = LazyKt.lazy(new TvSubtitleLookup(root));
        this.viewContainer = LazyKt.lazy(new ViewContainerLookup(root));
        this.checkBoxItem = LazyKt.lazy(new CheckBoxItemLookup(root));
    }
}
