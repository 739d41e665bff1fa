package com.brimeria.designsystem.foundation.typography.style;

import androidx.compose.ui.text.TextStyle;

public final class TypographyStyleSet {

    public final TextStyle light;

    public final TextStyle regular;

    public final TextStyle semiBold;

    public final TextStyle bold;

    /**
     * Holds the light, regular, semi-bold and bold text styles; all four are final and set once
     * here.
     */
    public TypographyStyleSet(TextStyle light, TextStyle regular, TextStyle semiBold, TextStyle bold) {
        this.light = light;
        this.regular = regular;
        this.semiBold = semiBold;
        this.bold = bold;
    }
}
