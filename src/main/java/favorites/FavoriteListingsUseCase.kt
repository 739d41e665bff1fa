package favorites

import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.core.domain.interactor.favorite.DeleteFavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.GetFavoriteListingsInteractor
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor

/**
 * The interactors the favorites screen uses: load and delete favorites, the logged-in profile and
 * the cached glossary.
 */
class FavoriteListingsUseCase(
    val loadFavoritesFlow: GetFavoriteListingsInteractor,
    val favoriteDelete: DeleteFavoriteInteractor,
    val userInteractor: LocalUserProfileInteractor,
    val glossaryInteractor: GetLocalGlossaryInteractor,
) {
    /** Favorites are read only for a logged-in user: a null profile means none. */
    val cacheCheck: LocalUserProfileInteractor get() = userInteractor
}
