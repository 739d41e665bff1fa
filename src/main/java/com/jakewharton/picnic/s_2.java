package com.jakewharton.picnic;

public final class s_2 {
    /**
     * Built before the static block runs, so a wrong length here fails class loading.
     */
    public static final s_2 b = new s_2(" \u2577\u2575\u2502\u2576\u250c\u2514\u251c\u2574\u2510\u2518\u2524\u2500\u252c\u2534\u253c");

    public final String a;

    static {
        // These two instances are built only for the length check and are not kept.
        new s_2(" \u2577\u2575\u2502\u2576\u256d\u2570\u251c\u2574\u256e\u256f\u2524\u2500\u252c\u2534\u253c");

        new s_2("   | +++ +++-+++");
    }

    /**
     * Any string that is not exactly 16 characters throws IllegalArgumentException.
     */
    public s_2(String chars) {
        this.a = chars;
        if (chars.length() != 16) {
            throw new IllegalArgumentException("Border string must contain exactly 16 characters".toString());
        }
    }
}
