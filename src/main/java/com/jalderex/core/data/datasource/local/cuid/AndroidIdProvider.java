/*
 * Single-method contract that returns the device's Android ID as a string.
 */
package com.jalderex.core.data.datasource.local.cuid;

public interface AndroidIdProvider {
    String getAndroidId();
}
