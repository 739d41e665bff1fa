/*
 * Per-row builder: an i_2 holding an empty ArrayList plus an h_2 for the row's flags.
 */
package com.jakewharton.picnic;

import java.util.ArrayList;

public final class k_2 {
    public final i_2 a;
    public final h_2 b;

    public k_2() {
        i_2 count = new i_2(0);
        count.a = new ArrayList();
        this.a = count;
        this.b = new h_2();
    }
}
