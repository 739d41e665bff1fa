package com.jalderex.analytics.entity

import com.jalderex.madmetrics.model.consumers.Origin

enum class AnalyticsOrigin {
    CONTACT,
    CARD,
    DETAIL_PAGE,
    BACK_TO_MODAL,
    CONTACTED_LIST;

    companion object {
        /** Each origin maps to the MadMetrics Origin of the same name. */
        @JvmStatic
        fun toOrigin(origin: AnalyticsOrigin): Origin = Origin.valueOf(origin.name)
    }
}
