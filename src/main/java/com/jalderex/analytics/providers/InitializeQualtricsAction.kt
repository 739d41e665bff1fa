/*
 * Starts the Qualtrics project in the provider's context, passing a ProjectInitCallback built on
 * the same provider to the initialization call.
 */
package com.jalderex.analytics.providers

import kotlin.jvm.internal.Lambda

internal class InitializeQualtricsAction(private val provider: QualtricsProvider) : Lambda<Unit>(0),
    (() -> Unit) {
    override fun invoke() {
        provider.qualtrics.initializeProject(
            "YOUR_BRAND_ID",
            "YOUR_PROJECT_ID",
            provider.context,
            ProjectInitCallback(provider)
        )
    }
}
