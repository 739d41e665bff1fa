package com.jalderex.banner.domain

enum class BannerEventType(private val displayType: String) {

    /**
     * The event for the click action of a banner.
     */
    IN_APP_MESSAGING_CLICKED("In App Messaging Clicked"),

    /**
     * The event for the impression of a banner.
     */
    IN_APP_MESSAGING_RENDERED("In App Messaging Rendered");

    /**
     * Returns the readable event name, which differs from the constant's name.
     */
    fun pageCategory() = displayType
}
