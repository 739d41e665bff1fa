package com.brimeria.analytics

import android.content.Context
import com.brimeria.analytics.config.Config
import com.brimeria.analytics.config.ProvidersConfig
import com.brimeria.analytics.config.report.CrashReporter
import com.brimeria.analytics.di.AnalyticsModuleBlock
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Entry point of the analytics SDK: registers the providers and the crash reporter with the SDK's
 * definitions in Koin, where its senders, use cases and worker resolve them. [config] must be set
 * before the first event is sent.
 */
class AnalyticsSdk(
    providersConfig: ProvidersConfig,
    crashReporter: CrashReporter,
    context: Context,
) {
    init {
        val modules = listOf(
            module {
                single { providersConfig }
                single { crashReporter }
            },
            module(moduleDeclaration = AnalyticsModuleBlock),
        )
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(context.applicationContext)
                modules(modules)
            }
        } else {
            loadKoinModules(modules)
        }
    }

    companion object {
        lateinit var config: Config
    }
}
