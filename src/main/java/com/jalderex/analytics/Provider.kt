package com.jalderex.analytics

/**
 * The analytics destinations an event can be sent to; each is named by its own name.
 */
enum class Provider {
    FIREBASE_ANALYTICS_PROVIDER,
    CLICKSTREAM_PROVIDER;

    val value: String get() = name
}
