/*
 * Wires the scheduler into an application in two ways: it keeps a single shared ViewModelFactory
 * behind a locked lookup, and it registers Koin definitions that expose a ScheduleConfig's
 * dependencies to two view models. Call init before either view model is requested, so that its
 * constructor arguments can resolve by type.
 */
package com.jalderex.scheduler

import android.app.Application
import androidx.compose.material.Colors
import com.jalderex.rentalsscheduler.ui.RentalsSchedulerViewModel
import com.jalderex.rentalsscheduler.ui.RentalsCardViewModel
import com.jalderex.rentalsscheduler.utils.CoroutineContextProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import schedule.ScheduleConfig

/**
 * The unlocked first read skips the lock once the factory exists, and the second read under the
 * lock stops two racing threads from each building one.
 */
fun Application.getInstance(): ViewModelFactory {
    var instance = ViewModelFactory.instance
    if (instance == null) {
        synchronized(ViewModelFactory::class.java) {
            instance = ViewModelFactory.instance
            if (instance == null) {
                instance = ViewModelFactory(this)
                ViewModelFactory.instance = instance
            }
        }
    }
    return instance!!
}

fun ScheduleConfig.init() {
    // Koin lets a repeated init replace earlier definitions instead of failing on duplicates.
    loadKoinModules(module {
        // A factory re-reads the config property on every resolution instead of caching the first
        // result.
        factory<Colors> { this@init.colors }
        factory { this@init.rentalsSchedulerRepository }
        factory { this@init.userPreferencesRepository }
        factory { this@init.navigationProvider }
        factory { this@init.analytics }
        factory { this@init.transactionComposableResourceProvider }
        factory { CoroutineContextProvider() }

        viewModel {
            RentalsSchedulerViewModel(get(), get(), get(), get(), get())
        }

        viewModel {
            RentalsCardViewModel(get(), get(), get(), get())
        }
    })
}
