package com.google.maps.android.compose;

/**
 * A class holding default values for {@link MapUiSettings}.
 */
public abstract class z0_2 {
   /**
    * 1023 sets every bit the constructor reads, bit 8 included. That enables all mask flags, and
    * the false argument has no effect.
    */
   public static final MapUiSettings a = new MapUiSettings(false, 1023);
}
