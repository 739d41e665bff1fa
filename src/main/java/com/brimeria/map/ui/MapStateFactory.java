package com.brimeria.map.ui;

import com.google.maps.android.compose.h_2;

import pt.a_2;

public final class MapStateFactory implements a_2 {
    @Override
    public final Object invoke() {
        // Every call returns a fresh instance; nothing is cached or reused.
        return new h_2();
    }
}
