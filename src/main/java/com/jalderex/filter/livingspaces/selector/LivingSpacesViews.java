package com.jalderex.filter.livingspaces.selector;

import android.view.View;

import ft.e_2;

import kotlin.b_2;

public final class LivingSpacesViews {
    public final e_2 container;
    /**
     * The only field is set from a provider built on itemView.
     */
    public LivingSpacesViews(View itemView){
        container = b_2.b(new LivingSpacesViewResourceProvider$container$2(itemView));
    }
}
