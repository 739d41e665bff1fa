package com.jalderex.analytics.entity

import com.jalderex.madmetrics.model.common.SourceType

enum class AnalyticsSourceType {
    RANKING,
    SHOWCASE,
    FIXED_TOP,
    CONDOMINIUM,
    RESULT_PAGE_FIXED_TOP_CARD;

    companion object {
        /** Each source type maps to the MadMetrics SourceType of the same name. */
        @JvmStatic
        fun toSourceType(type: AnalyticsSourceType): SourceType = SourceType.valueOf(type.name)
    }
}
