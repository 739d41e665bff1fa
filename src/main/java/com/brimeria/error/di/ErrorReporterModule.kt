package com.brimeria.error.di

import app.error.config.ErrorReporterConfig
import org.koin.core.module.Module
import org.koin.dsl.module
import app.bugsnag.BugsnagStarter

object ErrorReporterModule {
    val module: Module = module {
        single { ErrorReporterConfig() }
        // Koin creates each single lazily on first request, then reuses that instance.
        single {
            // the config is resolved once up front and again for the starter
            get<ErrorReporterConfig>()
            BugsnagStarter(get())
        }
    }
}
