/*
 * The no-arg constructor nests an int-constructed i_2 whose a is an ArrayList. b appends one j_2
 * to that list per row block, built from a new k_2's items and its optional style.
 */
package com.jakewharton.picnic;

import java.util.ArrayList;

public final class i_2 implements r_2 {
    public Object a;
    public Object b;

    public i_2() {
        i_2 renderer = new i_2(0);
        renderer.a = new ArrayList();
        this.a = renderer;
        this.b = new h_2();
    }

    public void b(kotlin.jvm.functions.Function1 block) {
        k_2 builder = new k_2();
        ((TableSectionDsl$row$1) block).invoke(builder);
        f_2 build = builder.b.e();
        i_2 sectionBuilder = builder.a;
        sectionBuilder.b = build;
        // toList copies the collected items, so the stored row keeps its own list.
        j_2 row = new j_2(kotlin.collections.CollectionsKt.toList((ArrayList) sectionBuilder.a), (f_2) sectionBuilder.b);
        ((i_2) this.a).getClass();
        ((ArrayList) ((i_2) this.a).a).add(row);
    }

    public i_2(int r0) {
    }
}
