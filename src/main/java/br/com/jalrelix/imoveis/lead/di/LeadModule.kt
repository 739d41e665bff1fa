package br.com.jalrelix.imoveis.lead.di

import config.RemoteConfigProvider
import app.listing.pricing.ListingPriceViewModel
import br.com.jalrelix.imoveis.lead.provider.LeadComposableResourceProviderImpl
import br.com.jalrelix.imoveis.lead.provider.LeadProviderUtils
import br.com.jalrelix.imoveis.lead.repository.DeduplicationRepositoryImpl
import br.com.jalrelix.imoveis.lead.repository.LeadAnalyticsRepository
import br.com.jalrelix.imoveis.lead.repository.LeadRemoteRepository
import com.brimeria.lead.ui.LeadViewModel
import resources.LeadComposableResourceProvider
import preferences.LeadPreferences
import org.koin.dsl.module

object LeadModule {
    val module = module {
        factory {
            LeadAnalyticsRepository(
                analytics = get()
            )
        }

        // One shared instance serves every LeadViewModel, so state it holds survives across
        // screens.
        single {
            LeadRemoteRepository(
                sendLeadUseCase = get(),
                getCUIDUseCase = get(),
                sendLeadBatchUseCase = get(),
                systemPreferencesHolder = get()
            )
        }

        factory {
            LeadProviderUtils()
        }

        factory<LeadComposableResourceProvider> {
            LeadComposableResourceProviderImpl(listingPriceViewModel = get())
        }

        factory { LeadPreferences() }

        // Being single, this keeps the ListingPriceViewModel resolved at its creation, while the
        // factory below gives every other consumer a separate instance.
        single {
            DeduplicationRepositoryImpl(
                getExpandedListingsUseCase = get(),
                loadFilterParamsUseCase = get(),
                remoteConfigProvider = get(),
                listingPriceViewModel = get()
            )
        }

        factory {
            RemoteConfigProvider(
                remoteConfigProvider = get()
            )
        }
        factory {
            LeadViewModel(
                leadRemoteRepository = get(),
                deduplicationRepositoryImpl = get(),
                leadAnalyticsRepository = get(),
                providerDependencies = get(),
                sharedPreferences =get()
            )
        }

        // Each get() makes a new ListingPriceViewModel, so instances held by different consumers
        // never share state.
        factory {
            ListingPriceViewModel(
                remoteConfigProvider = get(),
                loadFilterParamsUseCase = get(),
                resourceProvider = get(),
                getLocalGlossaryUseCase = get()
            )
        }
    }
}
