/*
 * Builds a table that maps each Lifecycle.Event ordinal to a fixed case number from 1 to 6, in the
 * order create, start, resume, pause, stop, destroy, and publishes it once when the class loads.
 */
package com.google.maps.android.compose;

import androidx.lifecycle.Lifecycle;

/**
 * Maps each {@link Lifecycle.Event} ordinal to its switch case index.
 */
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // The table is sized from the enum's values at run time, so any event not assigned below
        // keeps slot value 0, which matches none of the numbers 1 to 6.
        int[] ordinals = new int[Lifecycle.Event.values().length];
        try {
            // Each assignment has its own try, so a constant missing at run time raises
            // NoSuchFieldError and skips only its own slot.
            ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
