package br.com.jalrelix.imoveis.discover

import adapters.BiFunctionAdapter
import br.com.jalrelix.imoveis.base.account.ui.password.change.change.FunctionAdapter
import br.com.jalrelix.imoveis.remoteconfig.RemoteConfig
import br.com.jalrelix.imoveis.remoteconfig.RemoteConfigFetchTrigger
import br.com.jalrelix.imoveis.remoteconfig.RemoteConfigRepository
import br.com.jalrelix.imoveis.remoteconfig.RemoteConfigSnapshot
import com.jalderex.core.domain.entity.recommendations.RecommendationOptions
import io.reactivex.Observable

internal class ThenFetchRecommendation(private val viewModel: DiscoverViewModel) : (RecommendationOptions.Builder) -> Observable<Any?> {
    override fun invoke(builder: RecommendationOptions.Builder): Observable<Any?> {
        // Remote config decides the recommendation source before the request is built
        val repository = viewModel.remoteConfig as RemoteConfigRepository
        val fetchTrigger = RemoteConfigFetchTrigger(repository)
        // The request waits for the config fetch; nothing is built until it emits.
        return io.reactivex.internal.operators.single.a_2(fetchTrigger, 0).toObservable()
            .flatMap(FunctionAdapter(25) { configs: RemoteConfigSnapshot ->
                val source = configs.values[RemoteConfig.Key.HOME_DISCOVER_TAB_SOURCE.keyName()] as String?
                builder.withSource(source ?: "DISCOVER")
                // The source is set before build(), falling back to DISCOVER when the key is
                // absent.
                val recommendations = android.support.v4.media.session.f_2.H(
                    viewModel.recommendationsInteractor.executeLegacy(builder.build()).toObservable()
                )
                val favoriteListingIds = android.support.v4.media.session.f_2.H(
                    viewModel.favoriteInterestInteractor.legacyExecute()
                )
                // Zip pairs results one to one and ends when either stream completes.
                recommendations.zipWith(favoriteListingIds, BiFunctionAdapter(18))
            })
    }
}
