package com.jalderex.proposal.di

import androidx.compose.material.Colors
import com.jalderex.proposal.ProposalCardViewModel
import com.jalderex.proposal.ProposalViewModel
import com.jalderex.rentalsscheduler.utils.CoroutineContextProvider
import com.jalrelix.imoveis.ldp.navigation.LdpTransactionNavigator
import com.jalrelix.imoveis.ldp.repository.NegotiationAnalyticsTracker
import om.AnalyticsRepository
import om.ErrorScreenViewModel
import om.NavigationProvider
import om.ProposalRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import rm.UserInfoRepository

object ProposalProvider {

    fun init(
        colors: Colors,
        navigator: LdpTransactionNavigator,
        analyticsTracker: NegotiationAnalyticsTracker,
        proposalRepository: ProposalRepository,
        transactionComposableResourceProvider: ErrorScreenViewModel,
        userPreferencesRepository: UserInfoRepository,
    ) {
        // Adds to an already started Koin context, so startKoin must have run first.
        loadKoinModules(
            module {
                // Each factory returns the captured argument, so every get() yields the instance
                // passed to init, bound under its declared type.
                factory {
                    colors
                }
                factory {
                    proposalRepository
                }
                factory {
                    userPreferencesRepository
                }
                factory {
                    transactionComposableResourceProvider
                }
                // Typed explicitly so the navigator resolves as NavigationProvider and not only as
                // LdpTransactionNavigator.
                factory<NavigationProvider> {
                    navigator
                }
                // Builds a new provider on every resolution.
                factory<CoroutineContextProvider> { CoroutineContextProvider() }
                // Typed explicitly for the same reason, so the tracker resolves as
                // AnalyticsRepository.
                factory<AnalyticsRepository> { analyticsTracker }
                viewModel {
                    ProposalViewModel(
                        proposalRepository = get(),
                        navigation = get(),
                        userInfoRepository = get(),
                        coroutineContextProvider = get(),
                        analyticsTracker = get(),
                    )
                }
                viewModel {
                    ProposalCardViewModel(
                        proposalRepository = get(),
                        userInfoRepository = get(),
                        navigation = get(),
                        coroutineContextProvider = get(),
                    )
                }
            },
        )
    }
}
