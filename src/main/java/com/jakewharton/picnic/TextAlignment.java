/*
 * Nine alignments, one for every pairing of top, middle or bottom with left, center or right.
 */
package com.jakewharton.picnic;

public enum TextAlignment {
    TopLeft,
    TopCenter,
    TopRight,
    MiddleLeft,
    MiddleCenter,
    MiddleRight,
    BottomLeft,
    BottomCenter,
    BottomRight
}
