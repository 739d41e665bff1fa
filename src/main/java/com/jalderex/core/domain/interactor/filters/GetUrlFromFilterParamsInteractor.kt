/*
 * Builds a portal URL string from a FilterParams. The host comes from the client's portal, the
 * path from the business type and addresses, and the query from four extension calls that fill one
 * shared map. Glossaries are read from the repositories' caches on every call.
 */
package com.jalderex.core.domain.interactor.filters

import com.jalderex.core.Client
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.extensions.getAddressesUrlPath
import com.jalderex.core.domain.entity.filters.extensions.getBusinessTypeUrlPath
import com.jalderex.core.domain.ext.addAddressesParameter
import com.jalderex.core.domain.ext.addQueryParameters
import com.jalderex.core.domain.ext.addUnitTypeQueryParameter
import com.jalderex.core.domain.ext.addVirtualTourParameter
import com.jalderex.core.domain.repository.filter.DeeplinkFilterRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import com.jalderex.core.domain.repository.unittype.UnitTypeRepository

class GetUrlFromFilterParamsInteractor(
    private val deeplinkFilterRepository: DeeplinkFilterRepository,
    private val glossaryRepository: GlossaryRepository,
    private val unitTypeRepository: UnitTypeRepository,
    private val client: Client
) {

    fun execute(filterParams: FilterParams) : String {
        val baseUrl = "https://" + client.portal.xDomain
        //QUERY PART
        val deeplinkFilterGlossary = deeplinkFilterRepository.getCachedDeeplinkFilterGlossary()
        val unitTypeGlossary = unitTypeRepository.getCachedUnitTypeUrlGlossary()
        val glossary = glossaryRepository.getCachedGlossary()
        val query = mutableMapOf<String,String>().apply {
            addQueryParameters(deeplinkFilterGlossary, glossary, filterParams)
            addUnitTypeQueryParameter(unitTypeGlossary, filterParams)
            addAddressesParameter(filterParams)
            addVirtualTourParameter(filterParams)
        }

        // Only keys listed by getOrderedUrlKeys are emitted, in that list's order. Map entries
        // under any other key are dropped, and values are joined as stored, with no encoding in
        // this method.
        val queryString = UrlConstantsKt.getOrderedUrlKeys()
            .mapNotNull { key -> query[key]?.let { "$key=$it" } }
            .joinToString("&")

        val portalPathWithLocation = buildString {
            append(baseUrl)
            append(filterParams.getBusinessTypeUrlPath())
            // The /imoveis segment appears only when addresses exist; a null or empty address list
            // leaves it out.
            val isSuggestionPath = filterParams.filterParamsAddresses?.isNotEmpty() == true
            val suggestionPath :String = if (isSuggestionPath) "/imoveis" else ""
            append(suggestionPath)
            append("/")
            append(filterParams.getAddressesUrlPath())
        }
        // The ? is always appended, so an empty query gives a URL ending in ?.
        return "$portalPathWithLocation?$queryString"
    }
}
