package br.com.jalrelix.imoveis.discover

import adapters.BiFunctionAdapter
import br.com.jalrelix.imoveis.base.account.ui.password.change.change.FunctionAdapter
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
            .flatMap(FunctionAdapter(25) { configs: RemoteConfigSnapshot ->
                val source = configs.values[RemoteConfig.Key.HOME_DISCOVER_TAB_SOURCE.keyName()] as String?
                builder.withSource(source ?: "DISCOVER")
                // The source is set before build(), falling back to DISCOVER when the key is
                // absent.
                val recommendations = viewModel.recommendationsInteractor.executeLegacy(builder.build()).toObservable()
                    .applyIoMainSchedulers()
                val favoriteListingIds = viewModel.favoriteInterestInteractor.legacyExecute().applyIoMainSchedulers()
                // Zip pairs results one to one and ends when either stream completes.
                recommendations.zipWith(favoriteListingIds, BiFunctionAdapter(18))
            })
    }
}
