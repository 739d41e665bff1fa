package com.jalderex.filter.valueslider.view;

import android.view.View;
import android.widget.CheckBox;

import ft.e_2;

import kotlin.b_2;

public final class ValueSliderViews {
    public final e_2 rangeSlider;
    public final e_2 cbRentAndCondoFee;
    public final e_2 tvTitle;
    /**
     * Casts the stored value on every call; a non-CheckBox value throws ClassCastException.
     */
    public final CheckBox getCbRentAndCondoFee() {
        return (CheckBox)this.cbRentAndCondoFee.getValue();
    }
    /**
     * All three providers share the root passed in here.
     */
    public ValueSliderViews(View root) {
        this.rangeSlider = b_2.b(new ValueSliderResourceProvider$rangeSlider$2(root));
        this.cbRentAndCondoFee = b_2.b(new ValueSliderResourceProvider$cbRentAndCondoFee$2(root));
        this.tvTitle = b_2.b(new ValueSliderResourceProvider$tvTitle$2(root));
    }

}
