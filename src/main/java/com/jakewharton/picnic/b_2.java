/*
 * Holds an f_2, an Object and two ints that both start at 1.
 */
package com.jakewharton.picnic;

public final class b_2 {
    public f_2 c;
    public Object d;
    public int a = 1;
    public int b = 1;

    public b_2(String content) {
    }
}
