/*
 * Default a adds its arguments as one row to p_2's b.
 */
package com.jakewharton.picnic;

public interface r_2 {
    default void a(Object... objArr) {
        ((p_2) this).b.b(new TableSectionDsl$row$1(objArr));
    }
}
