/*
 * Collects four nullable Boolean flags through crossed setters: a writes c, b writes d, c writes
 * b, d writes a.
 */
package com.jakewharton.picnic;

public final class h_2 implements CellStyleDsl {
    public Boolean a;
    public Boolean b;
    public Boolean c;
    public Boolean d;

    @Override
    public final void a(Boolean bool) {
        this.c = bool;
    }

    @Override
    public final void b(Boolean bool) {
        this.d = bool;
    }

    @Override
    public final void c(Boolean bool) {
        this.b = bool;
    }

    @Override
    public final void d(Boolean bool) {
        this.a = bool;
    }

    public final f_2 e() {
        // No f_2 is built only when all four flags are unset; setting even one, say a to false,
        // sends this builder through a_2.a.
        if (this.a == null && this.b == null && this.c == null && this.d == null) {
            return null;
        }
        return a_2.a(new CellStyleDslImpl$createOrNull$1(this));
    }
}
