package br.com.jalrelix.imoveis.filter.repository

import repository.AmenitiesRepository
import com.jalderex.core.domain.interactor.amenities.AmenitiesInteractor
import com.jalderex.filter.amenities.selector.AmenitySelection
import util.CollectionUtils

class AmenitiesRepositoryImpl(
    private val amenitiesInteractor: AmenitiesInteractor
) : AmenitiesRepository {

    /**
     * Reads the interactor once per call and wraps its full and selected amenity lists in one
     * selection.
     */
    override suspend fun getAmenities(): AmenitySelection {
        val data = amenitiesInteractor.execute()
        return AmenitySelection(
            CollectionUtils.toArrayList(data.amenities),
            CollectionUtils.toArrayList(data.selectedAmenities)
        )
    }
}
