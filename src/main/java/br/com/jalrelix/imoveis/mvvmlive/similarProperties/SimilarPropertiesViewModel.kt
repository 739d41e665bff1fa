/*
 * Loads property recommendations for a listing and a source tag. It uses the device identifier and
 * a location taken from saved filter suggestions. The Rx chain runs the request on the IO
 * scheduler. It maps results through two stages on the main thread. Success and failure go to
 * handlers that get this view model.
 */
package br.com.jalrelix.imoveis.mvvmlive.similarProperties

import androidx.lifecycle.MutableLiveData
import br.com.jalrelix.imoveis.base.account.ui.BaseViewModel
import br.com.jalrelix.imoveis.dto.ParamsSERP
import com.jalderex.core.domain.entity.recommendations.RecommendationOptions
import com.jalderex.core.domain.interactor.common.GetCUIDInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.recommendations.GetRecommendationsInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SimilarPropertiesViewModel(
    private val getRecommendationsInteractor: GetRecommendationsInteractor,
    private val getCUIDInteractor: GetCUIDInteractor,
    private val loadFilterParamsInteractor: LoadFilterParamsInteractor
) : BaseViewModel<SimilarPropertiesState>(SimilarPropertiesLoadedState.INSTANCE) {

    /**
     * Public LiveData of states, separate from the state passed to `BaseViewModel`.
     */
    val results = MutableLiveData<SimilarPropertiesState>()

    fun loadRecommendations(id: String?, search: String?) {

        // Null params or null suggestions become an empty list.
        val filterParams = loadFilterParamsInteractor.execute()?.suggestions.orEmpty()
        // This fixed `false` is passed to `ParamsSERP.getPontoCentralAsPoint` along with the
        // suggestions.
        val useLongitude = false

        // The source `"PUSH"` asks for 30 items, any other source for 10. A null source or id is
        // sent as an empty string.
        val recommendationOptions = RecommendationOptions.Builder()
                .withIdentifier(getCUIDInteractor.execute())
                .withSlots(1)
                .withQuantity(if (search == "PUSH") 30 else 10)
                .withSource(search.orEmpty())
                .withListing(id ?: "")
                .withLocation(ParamsSERP.getPontoCentralAsPoint(useLongitude, filterParams))
                .build()

        // `subscribeOn` puts the request on IO, and `observeOn` moves both map stages and the
        // handlers to the main thread.
        val observer = getRecommendationsInteractor.executeLegacy(recommendationOptions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(WithAllProperties::invoke)
                .map(AndFilterByBusinessType::invoke)
                .subscribe(GetRecommendationsSuccess(this)::invoke, GetRecommendationsFailure(this)::invoke)
        // Kept in `disposables` so the subscription can be disposed with the view model's others.
        disposables.add(observer)
    }

}
