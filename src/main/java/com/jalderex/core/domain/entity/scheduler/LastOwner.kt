/*
 * Immutable value holding one owner's account id, email, name and phone number, as listed in
 * Result.lastOwners.
 */
package com.jalderex.core.domain.entity.scheduler

data class LastOwner(
    val accountId: String,
    val email: String,
    val name: String,
    val phoneNumber: String
)
