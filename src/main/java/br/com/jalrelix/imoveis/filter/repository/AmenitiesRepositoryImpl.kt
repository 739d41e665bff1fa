package br.com.jalrelix.imoveis.filter.repository

import repository.AmenitiesRepository
import com.jalderex.core.data.datasource.cloud.entity.Facet
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.interactor.amenities.AmenitiesInteractor
import com.jalderex.core.domain.interactor.amenities.AmenitiesInteractorKt
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.listing.GetFacetsInteractor
import com.jalderex.filter.amenities.selector.AmenitySelection
import util.CollectionUtils

class AmenitiesRepositoryImpl(
    private val amenitiesInteractor: AmenitiesInteractor,
    private val getFacetsInteractor: GetFacetsInteractor,
    private val loadFilterParamsInteractor: LoadFilterParamsInteractor
) : AmenitiesRepository {

    /**
     * Reads the interactor once per call and wraps its full and selected amenity lists in one
     * selection, each amenity with its count of listings in the current search (the search's
     * amenities facet).
     */
    override suspend fun getAmenities(): AmenitySelection {
        val data = amenitiesInteractor.execute()
        val counts = getFacetsInteractor.execute(
            listOf(Facet.AMENITIES),
            loadFilterParamsInteractor.execute() ?: FilterParams(),
            AmenitiesInteractorKt.OUTRAS
        ).associate { it.id to it.count }
        return AmenitySelection(
            CollectionUtils.toArrayList(data.amenities, counts),
            CollectionUtils.toArrayList(data.selectedAmenities, counts)
        )
    }
}
