package com.jakewharton.picnic;

/**
 * Every field starts null; a_2.a copies them as-is, so null means unset.
 */
public final class CellStyleBuilder {
    public Integer paddingLeft;
    public Integer paddingRight;
    public Integer paddingTop;
    public Integer paddingBottom;

    public Boolean borderLeft;
    public Boolean borderRight;
    public Boolean borderTop;
    public Boolean borderBottom;
    public TextAlignment alignment;
}
