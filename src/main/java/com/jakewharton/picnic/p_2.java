/*
 * Holds three i_2 section builders, an h_2 and a q6.c_2 built with 6. a_2.b creates one, runs the
 * caller's block on it and converts it; r_2.a adds rows to b.
 */
package com.jakewharton.picnic;

public final class p_2 implements r_2 {
    public final i_2 a;
    public final i_2 b;
    public final i_2 c;
    public final h_2 d;
    public final q6.c_2 e;

    public p_2() {
        i_2 tableSectionBuilder = new i_2();
        this.a = tableSectionBuilder;
        i_2 tableSectionBuilder2 = new i_2();
        this.b = tableSectionBuilder2;
        i_2 tableSectionBuilder3 = new i_2();
        this.c = tableSectionBuilder3;
        h_2 cellStyleBuilder = new h_2();
        this.d = cellStyleBuilder;
        q6.c_2 columnsStyle = new q6.c_2(6);
        this.e = columnsStyle;
    }
}
