/*
 * Enumerates two border styles, Hidden and Solid, with no behaviour of their own.
 */
package com.jakewharton.picnic;

public enum BorderStyle {
    Hidden,
    Solid
}
