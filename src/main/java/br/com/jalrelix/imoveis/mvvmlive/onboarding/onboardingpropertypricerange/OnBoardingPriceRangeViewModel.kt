/*
 * Backs the onboarding price-range screen: it asks the repository to fill two LiveData holders,
 * one with the property list and one with the search result count, and turns that list into
 * display labels for sale or rent. The price range code takes maximum prices from the property
 * list, or fixed defaults when there is none, and passes them to PriceRangeBuilder. The labels are
 * built from sorted prices, and one open-ended label is appended at the end.
 */
package br.com.jalrelix.imoveis.mvvmlive.onboarding.onboardingpropertypricerange

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.MutableLiveData
import app.log.Logger
import br.com.jalrelix.imoveis.domain.Imovel
import br.com.jalrelix.imoveis.enums.TransactionType
import br.com.jalrelix.imoveis.helpers.PriceRangeBuilder
import br.com.jalrelix.imoveis.mvvmlive.data.PropertyRepository

class OnBoardingPriceRangeViewModel constructor(application: Application,
                                                private val repository: PropertyRepository)
    : AndroidViewModel(application) {


    /**
     * Filled by the repository from loadProperties; the fragment observes it and then calls
     * getRange with the emitted list.
     */
    private val _properties = MutableLiveData<ArrayList<Imovel>>()
    val properties: MutableLiveData<ArrayList<Imovel>>
        get() = _properties

    /**
     * Filled by the repository from loadResultCount; holds the result count for the price filter
     * currently saved.
     */
    private val _resultCount = MutableLiveData<Int>()
    val resultCount: MutableLiveData<Int>
        get() = _resultCount

    fun loadProperties() {
        Logger.trace("OnBoardingPriceRangeViewModel:loadProperties")
        // Passes the public getter's value, which is the same object as _properties, so updates
        // reach the same observers.
        repository.fetchProperties(properties)
    }

    fun loadResultCount() {
        Logger.trace("OnBoardingPriceRangeViewModel:loadProperties")
        repository.fetchResultCount(_resultCount)
    }


    /**
     * Faixa de preço para venda
     */

    private fun buildSalePriceRanges(maxPrice: Int): ArrayList<String> {
        Logger.trace("OnBoardingPriceRangeViewModel:loadProperties")
        val list = arrayListOf<Int>()
        // The builder fills the empty list from maxPrice and the two fixed bounds; the list is
        // sorted afterwards, so the order in which it adds values does not matter.
        PriceRangeBuilder.fillSalePrices(list, maxPrice, 30000, 3120000)
        val priceRange = PriceRangeBuilder.formatPrices(list.sorted())
        // Appended after formatting, so the open-ended label is always the last item, below every
        // sorted price.
        priceRange.add("R$ 3.150.000 ou mais")
        return priceRange
    }

    /**
     * Faixa de preço para locação
     */

    private fun buildRentPriceRanges(maxPrice: Int): ArrayList<String> {
        Logger.trace("OnBoardingPriceRangeViewModel:rentPriceRange")
        // The rent list is copied with toList and sorted before formatting, so the builder's
        // output order does not matter here either.
        val list = PriceRangeBuilder.buildRentPrices(arrayListOf(), maxPrice)
        val priceRange = PriceRangeBuilder.formatPrices(list.toList().sorted())
        priceRange.add("R$ 30.000 ou mais")
        return priceRange
    }

    /**
     * Null or empty input falls back to maximums of 10000 for sale and 100 for rent; otherwise the
     * last property's sale and rent prices are the maximums, cut to Int by toInt.
     */
    fun getRange(properties: ArrayList<Imovel>?, transactionType: TransactionType): ArrayList<String>{
        Logger.trace("OnBoardingPriceRangeViewModel:getRange")
        val priceRange: ArrayList<String>
        if (properties == null || properties!!.isEmpty()) {
            priceRange = buildRanges(transactionType, 10000, 100)
        } else {
            val maxSalePrice = properties!!.last().precoVenda
            val maxRentPrice = properties!!.last().precoLocacao
            priceRange = buildRanges(transactionType, maxSalePrice.toInt(), maxRentPrice.toInt())
        }
        return priceRange

    }

    private fun buildRanges(transactionType: TransactionType, maxSalePrice: Int, maxRentPrice: Int): ArrayList<String> {
        // Used as an expression, so the when must cover every TransactionType value.
        return when (transactionType) {
            TransactionType.VENDA -> buildSalePriceRanges(maxSalePrice)
            TransactionType.LOCACAO -> buildRentPriceRanges(maxRentPrice)
        }
    }
}
