package com.brimeria.designsystem.foundation.typography.style;

import androidx.compose.ui.text.h0_2;

public final class TypographyStyleSet {

    public final h0_2 primaryStyle;

    public final h0_2 secondaryStyle;

    public final h0_2 tertiaryStyle;

    /**
     * Holds the primary, secondary and tertiary text styles; all three are final and set once
     * here.
     */
    public TypographyStyleSet(h0_2 defaultTextStyle, h0_2 primaryStyle, h0_2 secondaryStyle, h0_2 tertiaryStyle) {
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.tertiaryStyle = tertiaryStyle;
    }
}
