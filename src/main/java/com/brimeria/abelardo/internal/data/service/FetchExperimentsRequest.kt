/*
 * Serializable request body for fetching experiments, carrying the user, the app version and a
 * fixed platform value of android.
 */
package com.brimeria.abelardo.internal.data.service

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class FetchExperimentsRequest(
    val user: UserRequest,
    val appVersion: String
) {
    private val platform: String = PLATFORM_NAME

    companion object {
        private const val PLATFORM_NAME = "android"
    }
}
