/*
 * Builds a Koin module declaring a dispatcher provider and two view models whose constructor
 * arguments are resolved from the container when each view model is created; the use cases and
 * tracker must come from another loaded module.
 */
package com.brimeria.ldp.di

import com.brimeria.ldp.ReviewViewModel
import com.brimeria.ldp.ui.price.AveragePriceViewModel
import com.brimeria.ldp.ui.provider.CoroutineDispatcherProvider2
import com.jalrelix.imoveis.ldp.resource.LdpAnalyticsTracker
import com.jalrelix.imoveis.ldp.usecase.FetchAveragePriceDependencies
import com.jalrelix.imoveis.ldp.usecase.SendReviewUseCase

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object LDPModuleProvider {

    fun createModule(): Module = module {
        // A factory yields a new instance on every get call.
        factory {
            CoroutineDispatcherProvider2()
        }

        viewModel {
            ReviewViewModel(
                get<SendReviewUseCase>(),
                get<LdpAnalyticsTracker>(),
                get<CoroutineDispatcherProvider2>(),
            )
        }

        viewModel {
            AveragePriceViewModel(
                get<FetchAveragePriceDependencies>(),
                get<LdpAnalyticsTracker>(),
            )
        }
    }
}
