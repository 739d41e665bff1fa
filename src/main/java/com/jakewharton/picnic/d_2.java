/*
 * Pairs a value with a fresh h_2 and forwards each setter to the field that h_2's own setter
 * writes: a to c, b to d, c to b, d to a.
 */
package com.jakewharton.picnic;

public final class d_2 implements CellStyleDsl {
    public final Object a;
    public final h_2 b;

    public d_2(Object value) {
        h_2 builder = new h_2();
        this.a = value;
        this.b = builder;
    }

    @Override
    public final void a(Boolean newVal) {
        this.b.c = newVal;
    }

    @Override
    public final void b(Boolean newVal) {
        this.b.d = newVal;
    }

    @Override
    public final void c(Boolean newVal) {
        this.b.b = newVal;
    }

    @Override
    public final void d(Boolean newVal) {
        this.b.a = newVal;
    }
}
