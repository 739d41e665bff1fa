/*
 * Wires two use-case singletons into a Koin module; each constructor argument is resolved from the
 * container, so its dependencies must be declared in another loaded module.
 */
package com.brimeria.analytics.di.internal

import com.brimeria.analytics.domain.usecase.EventUseCase
import com.brimeria.analytics.domain.usecase.FetchEventsConfigsScheduler
import com.brimeria.analytics.domain.usecase.SendEventUseCaseImpl
import com.brimeria.analytics.domain.usecase.TrackUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module

val UseCaseModule = module {
    single<EventUseCase> {
        FetchEventsConfigsScheduler(get())
    }

    single<TrackUseCase> {
        SendEventUseCaseImpl(
            analyticsLocalDataSource = get(),
            fetchEventsConfigsUseCase = get(),
            localEventsRepository = get(),
            providersConfig = get(),
            firebaseEventMapper = get(named("FirebaseEventMapper")),
            lurkerEventMapper = get(named("LurkerEventMapper")),
            clickstreamEventMapper = get(named("ClickstreamEventMapper"))
        )
    }
}
