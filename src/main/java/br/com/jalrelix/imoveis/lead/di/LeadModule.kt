/*
 * Declares Koin bindings for repositories, view models, a resource provider and coroutine
 * dispatchers. Each binding resolves its constructor arguments from the container by type when it
 * is requested. Bindings declared with single are built once and then shared. Factory bindings are
 * rebuilt on every lookup. Interactors, analytics and the remote config provider are not bound
 * here, so another loaded module must supply them or resolution fails at runtime.
 */
package br.com.jalrelix.imoveis.lead.di

import remoteconfig.RemoteConfigRepository
import app.listing.pricing.ListingPriceViewModel
import br.com.jalrelix.imoveis.lead.provider.LeadComposableResourceProviderImpl
import br.com.jalrelix.imoveis.lead.provider.LeadProviderUtils
import br.com.jalrelix.imoveis.lead.repository.DeduplicationRepositoryImpl
import br.com.jalrelix.imoveis.lead.repository.LeadAnalyticsRepository
import br.com.jalrelix.imoveis.lead.repository.LeadRemoteRepository
import com.brimeria.lead.ui.LeadViewModel
import provider.LeadComposableResourceProvider
import br.com.jalrelix.imoveis.splash.common.CoroutineDispatchers
import org.koin.dsl.module

object LeadModule {
    val module = module {
        factory {
            LeadAnalyticsRepository(
                analytics = get()
            )
        }

        // Built once and kept for the container's lifetime, so every consumer shares this
        // repository instance.
        single {
            LeadRemoteRepository(
                sendLeadInteractor = get(),
                getCUIDInteractor = get(),
                sendBatchLeadInteractor = get(),
                leadUserPreferencesProvider = get()
            )
        }

        factory {
            LeadProviderUtils()
        }

        // Bound to the interface type, so callers must ask for LeadComposableResourceProvider, not
        // the implementation class.
        factory<LeadComposableResourceProvider> {
            LeadComposableResourceProviderImpl(viewModel = get())
        }

        factory { CoroutineDispatchers() }

        // As a single, it keeps whatever view model instance the first resolution returned for as
        // long as the container lives.
        single {
            DeduplicationRepositoryImpl(
                expandedListingsInteractor = get(),
                filterParamsInteractor = get(),
                remoteConfigProvider = get(),
                viewModel = get()
            )
        }

        factory {
            RemoteConfigRepository(
                provider = get()
            )
        }
        // A new instance is created on every lookup, so callers never share its state.
        factory {
            LeadViewModel(
                repository = get(),
                deduplicationRepository = get(),
                analytics = get(),
                userLeadParamsProvider = get(),
                coroutineDispatchers = get()
            )
        }

        factory {
            ListingPriceViewModel(
                remoteConfigProvider = get(),
                filterParamsInteractor = get(),
                componentsResourceProvider = get(),
                glossaryInteractor = get()
            )
        }
    }
}
