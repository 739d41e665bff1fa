/*
 * Groups a chat string with separate lists of email and phone strings.
 */
package com.jalderex.core.domain.entity.listing

data class Contact(
    val chat: String,
    val emails: List<String>,
    val phones: List<String>
)
