/*
 * Wraps two views under a dialog root, a recycler list and a conclude button. Each is found lazily
 * on the first read of its Lazy field.
 */
package com.jalderex.filter.unittype.view.dialog;

import android.view.View;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class UnitTypeDialogViews {
    public final Lazy recyclerView;
    public final Lazy btnConclude;
    public UnitTypeDialogViews(View root) {
        this.recyclerView = LazyKt.lazy(new UnitTypeDialogSelectorResourceProvider$recyclerView$2(root));
        this.btnConclude = LazyKt.lazy(new UnitTypeDialogSelectorResourceProvider$btnConclude$2(root));
    }
}
