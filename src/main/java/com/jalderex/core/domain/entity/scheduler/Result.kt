/*
 * Immutable record of one schedule entry: every field of ScheduleBody plus an id, status strings,
 * archived and done flags, and creation and update timestamps.
 */
package com.jalderex.core.domain.entity.scheduler

/**
 * Feedback, lastOwners, leadId and otherOriginDescription are nullable, so callers must handle
 * their absence, while dates and timestamps stay raw strings left for callers to parse.
 */
data class Result(
    val accountId: String,
    val advertiserId: String,
    val archived: Boolean,
    val contact: Contact,
    val createdAt: String,
    val date: String,
    val done: Boolean,
    val externalId: String,
    val feedback: Feedback?,
    val id: Long,
    val lastOwners: List<LastOwner>?,
    val lastParentStatus: String,
    val lastStatus: String,
    val leadId: Long?,
    val listingId: String,
    val listingOrigin: String,
    val origin: String,
    val otherOriginDescription: String?,
    val transactionType: String,
    val updatedAt: String,
    val videoCall: Boolean
)
