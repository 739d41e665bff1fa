/*
 * Bundles the interactors that the listing detail view model depends on into one constructor
 * argument. This way they are built and injected together. The view model reaches them through the
 * read-only properties, for the listing lookup, lead sending, filter parameters, CUID and mortgage
 * rules.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import com.jalderex.core.domain.interactor.advertiser.GetContactedListingsInteractor
import com.jalderex.core.domain.interactor.common.GetCUIDInteractor
import com.jalderex.core.domain.interactor.events.SendLeadInteractor
import com.jalderex.core.domain.interactor.favorite.DeleteFavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInterestInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.listing.GetListingByIdInteractor
import com.jalderex.core.domain.interactor.mortgage.GetMortgageRulesInteractor

/**
 * Holds no logic, so swapping an implementation passed in here changes only what the view model
 * calls.
 */
class PdpInteractorProvider(
    val favoriteInteractor: FavoriteInteractor,
    val deleteFavoriteInteractor: DeleteFavoriteInteractor,
    val sendLeadInteractor: SendLeadInteractor,
    val listingInteractor: GetListingByIdInteractor,
    val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    val getCUIDInteractor: GetCUIDInteractor,
    getContactedListingsInteractor: GetContactedListingsInteractor,
    val favoriteInterestInteractor: FavoriteInterestInteractor,
    val getMortgageRulesInteractor: GetMortgageRulesInteractor
)
