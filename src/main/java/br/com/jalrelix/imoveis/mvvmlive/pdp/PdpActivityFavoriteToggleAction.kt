/*
 * Toggles a listing's favorite state for a logged-in user. The view model's loading LiveData
 * serves as the current favorite flag: true leads to removal, while false or null leads to adding.
 * Each branch first flips that flag and the Compose isFavorite state, then tracks the event. It
 * then runs the remove or add interactor on the io scheduler and delivers the result on the main
 * thread to the view model's success and error consumers. Users who are not logged in, and calls
 * without a listing, go to login instead.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import androidx.compose.runtime.MutableState
import androidx.work.CommonHelpers
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.core.domain.entity.listing.Listing
import app.links.DeepLinkNavigator
import schedulers.RxSchedulers
import threading.LeadMapper

internal class PdpActivityFavoriteToggleAction(
    private val isFavorite: MutableState<Boolean>,
    private val activity: PdpActivity,
        private val listing: Listing?
) : Function0<Unit> {
    override fun invoke() {
        // Login is checked through analyticsTracker. A null listing also falls through to the
        // login screen, even for a logged-in user.
        if (activity.analyticsTracker.value.isLogged() && listing != null) {
            if (activity.viewModel.showLoadingLiveData.value == true) {
                // The flag is flipped before the request, so a second tap goes the other way at
                // once. The error handlers restore it if the request fails.
                activity.viewModel.setLoading(false)
                isFavorite.value = false
                // The second argument matches the new favorite state: false in this branch and
                // true in the add branch.
                CommonHelpers.trackEventSimple(
                    activity.remoteConfig.value,
                    false,
                    listing.id,
                    activity.viewModel.businessType,
                    AnalyticsPageCategory.LISTING_DETAIL_PAGE
                )
                val viewModel = activity.viewModel
                val listingId = listing.id
                val disposable =
                    viewModel.interactors
                        .removeFavorite
                        .legacyExecute(listingId)
                        .subscribeOn(LeadMapper.ioScheduler)
                        .observeOn(RxSchedulers.mainThread())
                        .subscribe(
                            PdpViewModelDeleteFavoriteDisposable1(viewModel),
                            PdpViewModelDeleteFavoriteDisposable2(viewModel)
                        )
                // If the view model has no disposables container, the subscription is left
                // untracked.
                val disposables = viewModel.disposables
                if (disposables != null) {
                    disposables.add(disposable)
                }
            } else {
                // Setting the flag to true here makes the next tap take the removal branch.
                activity.viewModel.setLoading(true)
                isFavorite.value = true
                CommonHelpers.trackEventSimple(
                    activity.remoteConfig.value,
                    true,
                    listing.id,
                    activity.viewModel.businessType,
                    AnalyticsPageCategory.LISTING_DETAIL_PAGE
                )
                val viewModel = activity.viewModel
                val disposable =
                    viewModel.interactors
                        .addFavorite
                        .legacyExecute(listing.id)
                        .subscribeOn(LeadMapper.ioScheduler)
                        .observeOn(RxSchedulers.mainThread())
                        .subscribe(
                            PdpViewModelFavoriteDisposable1(viewModel, listing),
                            PdpViewModelFavoriteDisposable2(viewModel)
                        )
                val disposables = viewModel.disposables
                if (disposables != null) {
                    disposables.add(disposable)
                }
            }
        } else {
            DeepLinkNavigator.openLogin(activity)
        }

    }
}
