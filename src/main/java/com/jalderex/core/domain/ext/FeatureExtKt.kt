/*
 * Finds the data of enabled features by type name. Each named getter delegates to getFeatureData
 * with one fixed FeatureType.
 */
package com.jalderex.core.domain.ext

import com.jalderex.core.domain.entity.seldavex.Feature
import com.jalderex.core.domain.entity.seldavex.FeatureData
import com.jalderex.core.domain.entity.seldavex.FeatureType

fun List<Feature>.getAnswerRatingFeatureData(): FeatureData? =
    getFeatureData(FeatureType.ADVERTISER_RATING)

/**
 * A disabled feature is skipped even if its name matches. The result is null when no enabled
 * feature matches.
 */
fun List<Feature>.getFeatureData(featureType: FeatureType): FeatureData? =
    firstOrNull { it.enable && it.name == featureType.value }?.data

fun List<Feature>.getSocialFeatureData(): FeatureData? =
    getFeatureData(FeatureType.SOCIAL)

fun List<Feature>.getStampFeatureData(): FeatureData? =
    getFeatureData(FeatureType.STAMP)

fun List<Feature>.getWhatsappFeatureData(): FeatureData? =
    getFeatureData(FeatureType.WHATSAPP)
