/*
 * Says whether an evaluation analytics event concerns a listing or an advertiser.
 */
package com.jalderex.analytics.entity

enum class AnalyticsEvaluationSubject {
    LISTING,
    ADVERTISER
}
