/*
 * Gives lazy access to a range slider, a checkbox and a title text under one root view. Each
 * getter resolves its view on the first call and returns the same cached value after that.
 */
package com.jalderex.filter.valueslider.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import com.google.android.material.slider.RangeSlider;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ValueSliderViews {
    private final Lazy<RangeSlider> rangeSlider;
    private final Lazy<CheckBox> cbRentAndCondoFee;
    private final Lazy<TextView> tvTitle;

    public final RangeSlider getRangeSlider() {
        return this.rangeSlider.getValue();
    }

    /**
     * Null when the root has no such checkbox.
     */
    public final CheckBox getCbRentAndCondoFee() {
        return this.cbRentAndCondoFee.getValue();
    }

    public final TextView getTvTitle() {
        return this.tvTitle.getValue();
    }

    /**
     * The root is only captured here; no lookup runs until a getter is called.
     */
    public ValueSliderViews(View root) {
        this.rangeSlider = LazyKt.lazy(new ValueSliderResourceProviderRangeSlider2(root));
        this.cbRentAndCondoFee = LazyKt.lazy(new ValueSliderResourceProviderCbRentAndCondoFee2(root));
        this.tvTitle = LazyKt.lazy(new ValueSliderResourceProviderTvTitle2(root));
    }
}
