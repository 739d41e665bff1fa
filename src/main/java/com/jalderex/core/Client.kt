package com.jalderex.core

/**
 * debug defaults to false, and portal supplies the xDomain sent with advertiser requests.
 */
class Client(
    /**
     * Portal client secret
     */
    val clientSecret: String,

    /**
     * Portal identification
     */
    val portal: Portal,

    /**
     * App version
     */
    val appVersion: String,

    val debug: Boolean = false
)
