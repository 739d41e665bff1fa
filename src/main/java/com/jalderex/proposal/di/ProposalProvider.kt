/*
 * Registers the proposal feature's dependencies in Koin at runtime: each argument to init is bound
 * to a type, and the two view models get their constructor arguments from those bindings by type.
 * init must run before either view model is requested, or Koin cannot resolve them.
 */
package com.jalderex.proposal.di

import androidx.compose.material.Colors
import com.jalderex.proposal.ProposalCardViewModel
import com.jalderex.proposal.ProposalViewModel
import com.jalderex.rentalsscheduler.utils.CoroutineContextProvider
import com.jalrelix.imoveis.ldp.navigation.LdpTransactionNavigator
import com.jalrelix.imoveis.ldp.repository.NegotiationAnalyticsTracker
import proposal.AnalyticsRepository
import resourceprovider.TransactionComposableResourceProvider as ErrorScreenViewModel
import proposal.NavigationProvider
import proposal.ProposalRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import userinfo.UserInfoRepository

object ProposalProvider {

    /**
     * Every argument is captured by the module's lambdas, so the instance passed in here is what
     * Koin hands out later.
     */
    internal fun init(
        colors: Colors,
        navigator: LdpTransactionNavigator,
        analyticsTracker: NegotiationAnalyticsTracker,
        proposalRepository: ProposalRepository,
        transactionComposableResourceProvider: ErrorScreenViewModel,
        userPreferencesRepository: UserInfoRepository,
    ) {
        loadKoinModules(
            module {
                // A factory that returns a captured value yields that same object on every lookup.
                // The binding type is the lambda's inferred type, here Colors.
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
                // The explicit type argument binds navigator under NavigationProvider, so get()
                // for that type returns it.
                factory<NavigationProvider> {
                    navigator
                }
                // This is the only factory that builds a new object on each resolution.
                factory<CoroutineContextProvider> { CoroutineContextProvider() }
                factory<AnalyticsRepository> { analyticsTracker }
                // Each get() is matched by the expected parameter type, so every type used here
                // needs exactly one binding above.
                viewModel {
                    ProposalViewModel(
                        proposalRepository = get(),
                        navigationProvider = get(),
                        userPreferencesRepository = get(),
                        coroutineProvider = get(),
                        analyticsRepository = get(),
                    )
                }
                // This takes the same repository, navigator and coroutine bindings as
                // ProposalViewModel, but not the analytics binding.
                viewModel {
                    ProposalCardViewModel(
                        proposalRepository = get(),
                        userRepository = get(),
                        navigationProvider = get(),
                        coroutineProvider = get(),
                    )
                }
            },
        )
    }
}
