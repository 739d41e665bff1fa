package com.jalderex.core;

public final class R {
    private R() {
    }
}
