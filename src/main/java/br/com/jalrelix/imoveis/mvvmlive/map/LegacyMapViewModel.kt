/*
 * Loads one page of map search listings and exposes the result to the view through data-binding
 * observables. loadListing shows a searching message and the loading flag. It then uses the saved
 * filter params, or falls back to local filter rules, adds fixed page settings, and subscribes to
 * the listings interactor on the main thread. Success replaces listings with one pair of the
 * search id and the mapped result. Failure posts the error to events. Subscriptions live in one
 * CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package br.com.jalrelix.imoveis.mvvmlive.map

import analytics.Analytics
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.LocalFilterRulesInteractor
import com.jalderex.core.domain.interactor.listing.GetListingsInteractor
import com.jalderex.core.domain.interactor.searchid.SearchIdInteractor
import io.reactivex.disposables.CompositeDisposable
import com.jalderex.scheduler.SingleLiveEvent
import mapper.LeadMapper
import io.reactivex.android.schedulers.AndroidSchedulers

class LegacyMapViewModel(
    private val application: Application,
    private val getListingsInteractor: GetListingsInteractor,
    internal val analytics: Analytics,
    internal val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    private val localFilterRulesInteractor: LocalFilterRulesInteractor,
    remoteConfig: RemoteConfigProvider,
    private val searchIdInteractor: SearchIdInteractor
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val listings = ObservableArrayList<Any>()
    val markers = ObservableArrayList<Any>()
    @JvmField val loading = ObservableBoolean()
    @JvmField val message = ObservableField<String>()

    val events = MutableLiveData<Throwable>()

    val searchEvent = SingleLiveEvent<Any>(1)
    val emptyEvent = SingleLiveEvent<Unit>(1)
    val ctaEvent = SingleLiveEvent<Any>(1)
    val toastEvent = SingleLiveEvent<String>(1)

    fun loadListing() {

        val loads = application.resources.getString(R.string.message_searching_more)
        val zerosns = application.resources.getString(R.string.msg_busca_zero_snack)

        message.set(loads)
        loading.set(true)

        // Saved filter params win; otherwise a fresh builder gets the first local filter rule, or
        // no rule at all when the local list is empty.
        val filterParams: FilterParams = loadFilterParamsInteractor.execute() ?: run {
            val filterRule = localFilterRulesInteractor.execute().firstOrNull()
            FilterParams.Builder().apply {
                filterRule?.let { withFilterRule(it) }
            }.build()
        }

        // Copies the resolved filters and overrides the page shape: 24 listings, 3 developments
        // and 3 super-premium items, with the include-fields string choosing which response parts
        // come back.
        val baseParams = FilterParams.Builder(filterParams).apply {
            withCategoryPage("RESULT")
            withIncludeFields("search(result(listings(account,link,listing,medias,trustScore,accountStats,children)),totalCount),page,fullUriFragments,developments,superPremium,topoFixo")
            withSize(24)
            withDevelopmentsSize(3)
            withSuperPremiumSize(3)
            withCityWiseStreet()
        }.build()

        // The search id is fetched before the request so the success path can pair it with the
        // result.
        val searchId = searchIdInteractor.execute(true)

        // On error loading and message are reset and the error is posted to events.
        getListingsInteractor.legacyExecute(baseParams, true)
            .observeOn(AndroidSchedulers.mainThread())
            .map(LeadMapper::map)
            .subscribe(
                { result ->
                    loading.set(false)
                    // Clearing first keeps the list at exactly one entry across repeated loads.
                    listings.clear()
                    listings.add(searchId to result)
                    message.set(zerosns)
                },
                { error ->
                    loading.set(false)
                    message.set(null)
                    events.value = error
                }
            )
            .also { disposables.add(it) }
    }

    /**
     * Disposing stops any pending listing callback from writing into this ViewModel's fields after
     * it is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
