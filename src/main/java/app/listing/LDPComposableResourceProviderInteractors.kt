/*
 * Groups seven domain interactors into one value: recommendations, filter params, three favorite
 * interactors (interest, delete, plain), the local glossary and the CUID lookup.
 */
package app.listing

import com.jalderex.core.domain.interactor.common.GetCUIDInteractor
import com.jalderex.core.domain.interactor.favorite.DeleteFavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInterestInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor
import com.jalderex.core.domain.interactor.recommendations.GetRecommendationsInteractor

/**
 * As a data class, equality and hashCode compare each interactor, and copy can swap out one of
 * them while keeping the rest.
 */
data class LDPComposableResourceProviderInteractors(
    val getRecommendationsInteractor: GetRecommendationsInteractor,
    val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    val favoriteInterestInteractor: FavoriteInterestInteractor,
    val deleteFavoriteInteractor: DeleteFavoriteInteractor,
    val favoriteInteractor: FavoriteInteractor,
    val glossaryInteractor: GetLocalGlossaryInteractor,
    val getCUIDInteractor: GetCUIDInteractor,
)
