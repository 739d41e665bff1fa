package com.jalderex.core;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.jalderex.core";
    public static final String BUILD_TYPE = "release";
    public static final long TIMEOUT = 10000L;
    public static final String ALDO_API_KEY = "YOUR_ALDO_API_KEY";
}
