/*
 * Four orientation modes: automatic, automatic starting in landscape, landscape only and portrait
 * only.
 */
package com.jalderex.videoplayer;

public enum Orientation {
    AUTO,
    AUTO_START_WITH_LANDSCAPE,
    ONLY_LANDSCAPE,
    ONLY_PORTRAIT
}
