package com.jalderex.filter.unittype.view.dialog;

import android.view.View;

import ft.e_2;

import kotlin.b_2;

public final class UnitTypeDialogViews {
    public final e_2 recyclerView;
    public final e_2 btnConclude;
    /**
     * Both providers are built from the same root view given to the constructor.
     */
    public UnitTypeDialogViews(View root) {
        this.recyclerView = b_2.b(new UnitTypeDialogSelectorResourceProvider$recyclerView$2(root));
        this.btnConclude = b_2.b(new UnitTypeDialogSelectorResourceProvider$btnConclude$2(root));
    }
}
