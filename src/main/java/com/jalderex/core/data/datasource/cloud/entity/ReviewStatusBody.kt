/*
 * Wraps a single required status string as a review status body.
 */
package com.jalderex.core.data.datasource.cloud.entity

data class ReviewStatusBody(
    val status: String
)
