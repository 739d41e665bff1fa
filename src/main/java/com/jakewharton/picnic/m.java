/*
 * Result slots read by a_2.b; b must be set or it throws.
 */
package com.jakewharton.picnic;

public final class m {
    public q_2 a;
    public q_2 b;
    public q_2 c;
    public f_2 d;
}
