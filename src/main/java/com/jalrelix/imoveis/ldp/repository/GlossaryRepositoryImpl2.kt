/*
 * Implements ListingAnalytics while holding a glossary interactor and a remote config provider,
 * and fetches the glossary lazily.
 */
package com.jalrelix.imoveis.ldp.repository

import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor
import analytics.ListingAnalytics

class GlossaryRepositoryImpl2(
    val glossaryInteractor: GetLocalGlossaryInteractor,
    val remoteConfigProvider: RemoteConfigProvider,
) : ListingAnalytics {

    /**
     * This holds a Lazy, not the glossary itself: execute runs on the first read of
     * glossary.value, and later reads reuse that result.
     */
    val glossary = lazy {
        glossaryInteractor.execute()
    }
}
