package com.jalderex.analytics.provider.config

import br.com.jalrelix.imoveis.refactor.di.BackendUrl
import com.jalderex.analytics.provider.config.source.Environment
import errors.ErrorReporter
import serialization.EventSerializer

/**
 * Settings of the analytics provider: the back-end by [environment], the reporter for storage
 * errors, and the app and brand names that make up the User-Agent.
 */
class AnalyticsConfig(
    val environment: Environment,
    val errorReporter: ErrorReporter,
    val serializer: EventSerializer,
    val sdkConfig: SdkConfig,
    val appName: String?,
    val brand: String?,
) {
    val url: String
        get() = BackendUrl.resolve(
            when (environment) {
                Environment.PROD -> "https://clickstream.example/"
                Environment.QA -> "https://clickstream.qa.example/"
            }
        )
}

/**
 * Limits of the provider: at most [maxStoredEvents] events are kept on disk, and stored events
 * are sent every [timeboxSeconds] seconds.
 */
class SdkConfig(val maxStoredEvents: Int = 300, val timeboxSeconds: Int = 15)
