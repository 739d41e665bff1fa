package com.jalderex.filter.checkableitem.view;

import android.view.View;

import ft.e_2;

import kotlin.b_2;

/**
 * CheckBox views.
 */
public final class CheckableItemViews {
    public final e_2 viewContainer;
    public final e_2 checkBoxItem;
    /**
     * Every provider is built from the root passed in here, which is kept only inside them.
     */
    public CheckableItemViews(View root){
        b_2.b(new CheckableItemResourceProvider$viewContainer$2(root));
        this.viewContainer = b_2.b(new CheckableItemResourceProvider$tvSubtitle$2(root));
        this.checkBoxItem = b_2.b(new CheckableItemResourceProvider$checkBoxItem$2(root));
    }
}
