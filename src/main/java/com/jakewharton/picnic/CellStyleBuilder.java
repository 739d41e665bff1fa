/*
 * Nine nullable style slots that a_2.a reads, in field order, into an f_2.
 */
package com.jakewharton.picnic;

public final class CellStyleBuilder {
    public Integer a;
    public Integer b;
    public Integer c;
    public Integer d;

    public Boolean e;
    public Boolean f;
    public Boolean g;
    public Boolean h;
    public TextAlignment i;
}
