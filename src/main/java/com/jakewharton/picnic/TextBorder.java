/*
 * Wraps a border string that must be exactly 16 characters long; DEFAULT is one such shared
 * instance, built at class load.
 */
package com.jakewharton.picnic;

public final class TextBorder {
    public static final TextBorder DEFAULT = new TextBorder(" \u2577\u2575\u2502\u2576\u250c\u2514\u251c\u2574\u2510\u2518\u2524\u2500\u252c\u2534\u253c");

    public final String characters;

    static {
        new TextBorder(" \u2577\u2575\u2502\u2576\u256d\u2570\u251c\u2574\u256e\u256f\u2524\u2500\u252c\u2534\u253c");

        new TextBorder("   | +++ +++-+++");
    }

    public TextBorder(String chars) {
        this.characters = chars;
        // The field is set before this check, but a rejected string, say one of 15 characters,
        // throws here, so no instance escapes.
        if (chars.length() != 16) {
            throw new IllegalArgumentException("Border string must contain exactly 16 characters".toString());
        }
    }
}
