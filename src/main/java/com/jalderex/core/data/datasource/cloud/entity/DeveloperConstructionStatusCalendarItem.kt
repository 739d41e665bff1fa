/*
 * Calendar entry pairing a date string with a construction status, both nullable.
 */
package com.jalderex.core.data.datasource.cloud.entity

data class DeveloperConstructionStatusCalendarItem(
    val date: String?,
    val constructionStatus: String?
)
