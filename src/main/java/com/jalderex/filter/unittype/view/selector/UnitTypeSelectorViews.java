package com.jalderex.filter.unittype.view.selector;

import android.view.View;

import com.jalderex.filter.amenities.selector.view.FilterCard;

import ft.e_2;

import kotlin.b_2;

public final class UnitTypeSelectorViews {
    public final e_2 filterCard;
    public UnitTypeSelectorViews(View root) {
        this.filterCard = b_2.b(new UnitTypeSelectorResourceProvider$filterCard$2(root));
    }
    /**
     * Casts on each call and throws ClassCastException if the stored value is not a FilterCard.
     */
    public final FilterCard getFilterCard() {
        return (FilterCard)this.filterCard.getValue();
    }
}
