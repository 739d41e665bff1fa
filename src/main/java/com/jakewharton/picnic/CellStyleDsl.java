/*
 * Four setters, each taking a nullable Boolean; both d_2 and h_2 implement them.
 */
package com.jakewharton.picnic;

public interface CellStyleDsl {
    void a(Boolean bool);

    void b(Boolean bool);

    void c(Boolean bool);

    void d(Boolean bool);
}
