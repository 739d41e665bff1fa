package com.jalderex.filter.unittype.view.selector;

import android.view.View;

import com.jalderex.filter.amenities.selector.view.FilterCard;

import kotlin.Lazy;

import kotlin.LazyKt;

import resources.R;

public final class UnitTypeSelectorViews {
    public final Lazy<FilterCard> filterCard;
    public UnitTypeSelectorViews(View root) {
        this.filterCard = LazyKt.lazy(() -> root.findViewById(R.id.filter_card));
    }
    /**
     * Reads the value on each call and throws ClassCastException if the stored value is not a FilterCard.
     */
    public final FilterCard getFilterCard() {
        return this.filterCard.getValue();
    }
}
