package br.com.jalrelix.imoveis.discover

import br.com.jalrelix.imoveis.remoteconfig.RemoteConfig
import br.com.jalrelix.imoveis.remoteconfig.RemoteConfigFetchTrigger
import br.com.jalrelix.imoveis.remoteconfig.FirebaseRemoteConfigRepository
import br.com.jalrelix.imoveis.remoteconfig.RemoteConfigSnapshot
import com.jalderex.core.domain.entity.recommendations.RecommendationOptions
import io.reactivex.Observable
import io.reactivex.Single
import rx.applyIoMainSchedulers

internal class ThenFetchRecommendation(private val viewModel: DiscoverViewModel) : (RecommendationOptions.Builder) -> Observable<Any?> {
    override fun invoke(builder: RecommendationOptions.Builder): Observable<Any?> {
        // Remote config decides the recommendation source before the request is built
        val repository = viewModel.remoteConfig as FirebaseRemoteConfigRepository
        val fetchTrigger = RemoteConfigFetchTrigger(repository)
        // The request waits for the config fetch; nothing is built until it emits.
        return Single.create(fetchTrigger).toObservable()
            .flatMap<Any?> { configs: RemoteConfigSnapshot ->
                val source = configs.values[RemoteConfig.Key.HOME_DISCOVER_TAB_SOURCE.keyName()] as String?
                builder.withSource(source ?: "DISCOVER")
                // The source is set before build(), falling back to DISCOVER when the key is
                // absent.
                val recommendations = viewModel.getRecommendationsInteractor.executeLegacy(builder.build()).toObservable()
                    .applyIoMainSchedulers()
                val favoriteListingIds = viewModel.favoriteInterestInteractor.legacyExecute().applyIoMainSchedulers()
                // Zip pairs results one to one and ends when either stream completes.
                // The favorite ids go to the favorites state; the recommenders go on to the screen.
                recommendations.zipWith(favoriteListingIds) { recommenders, favorites ->
                    viewModel.recommendationsState.value = favorites.items.map { it.listing.id }
                    recommenders.map { DiscoverRecommender(it.type, it.version, it.description, it.properties) }
                }
            }
    }
}
