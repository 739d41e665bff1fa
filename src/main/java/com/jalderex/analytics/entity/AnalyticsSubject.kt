/*
 * The subject of an analytics event; FAVORITE_BUTTON is its only value.
 */
package com.jalderex.analytics.entity

enum class AnalyticsSubject {
    FAVORITE_BUTTON
}
