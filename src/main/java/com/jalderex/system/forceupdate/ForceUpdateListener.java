package com.jalderex.system.forceupdate;

/**
 * Declares no methods, so implementing it only marks a type.
 */
public interface ForceUpdateListener {
}
