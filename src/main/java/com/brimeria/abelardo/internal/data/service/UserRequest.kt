/*
 * Serializable request payload that identifies the user by a string id.
 */
package com.brimeria.abelardo.internal.data.service

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal class UserRequest(
    val id: String
)
