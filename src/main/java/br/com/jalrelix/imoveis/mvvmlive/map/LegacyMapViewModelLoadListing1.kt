/*
 * Handles a successful paginated map search by filling the view model. An empty result sets a
 * message and signals the call-to-action. Otherwise the listings are mapped into campaign,
 * super-highlight and regular buckets, and a ranking analytics event is sent. Then the view
 * model's listing list is replaced, a count message is set and the marker list is rebuilt from the
 * new listings. Loading is cleared on both paths, last.
 */
package br.com.jalrelix.imoveis.mvvmlive.map

import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.domain.Campanha
import br.com.jalrelix.imoveis.domain.Imoveis
import br.com.jalrelix.imoveis.domain.Imovel
import br.com.jalrelix.imoveis.domain.ImovelBase
import br.com.jalrelix.imoveis.domain.ResultadoImoveis
import br.com.jalrelix.imoveis.domain.ResultadoLancamentos
import br.com.jalrelix.imoveis.dto.ParamsSERP
import br.com.jalrelix.imoveis.npv.ListingMapper
import br.com.jalrelix.imoveis.npv.sendRankingRenderedEventBySuggestions
import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.core.domain.entity.listing.PaginatedSearch
import filters.FilterSuggestions
import logging.AppLogs
import org.apache.commons.lang3.StringUtils
import java.util.Locale

internal class LegacyMapViewModelLoadListing1(
    private val viewModel: LegacyMapViewModel,
    private val noDateAvailable: String,
    private val generatedSearchId: String
) : (PaginatedSearch) -> Unit {
    override fun invoke(search: PaginatedSearch) {
        // An empty page ends early: the noDateAvailable text becomes the message, ctaEvent is
        // fired with true and loading stops, while listings and markers keep their previous
        // contents.
        if (search.listings.isEmpty()) {
            AppLogs.instance.log("MapViewModel:loadListing:onDataNotAvailable")
            viewModel.message.set(noDateAvailable)
            viewModel.ctaEvent.j(true)
            viewModel.loading.set(false)
            return
        }
        val list = ListingMapper.toImovelBaseList(search.listings)
        val resultadoBusca = Imoveis()
        // Super highlights are a subset of the non-campaign entries, so each one lands both in
        // superDestaqueResponse and in imovelResponse. Every non-Campanha entry must be an Imovel,
        // or the casts below throw ClassCastException.
        val campaigns = list.filter { it is Campanha }
        val nonCampaigns = list.filter { it !is Campanha }
        val superHighlights =
            list.filter { it.isSuperDestaque && it !is Campanha }
        // A null total count is stored as 0.
        resultadoBusca.totalListing = search.totalCount ?: 0
        resultadoBusca.campanhaResponse = ResultadoLancamentos()
        resultadoBusca.campanhaResponse.campanhas = campaigns.map { it as Campanha }
        resultadoBusca.superDestaqueResponse = ResultadoImoveis()
        resultadoBusca.superDestaqueResponse.imoveis = ArrayList(superHighlights.map { it as Imovel })
        resultadoBusca.imovelResponse = ResultadoImoveis()
        resultadoBusca.imovelResponse.imoveis = ArrayList(nonCampaigns.map { it as Imovel })

        val interactor = viewModel.loadFilterParamsInteractor
        // The event may come back null, and it is only posted to events when present.
        val analyticsEvent = sendRankingRenderedEventBySuggestions(
            viewModel.analytics,
            resultadoBusca,
            search.listings,
            ParamsSERP.Pagina.toInt(),
            FilterSuggestions.getSuggestions(interactor),
            interactor.execute(),
            AnalyticsPageCategory.RESULT_PAGE,
            AnalyticsAction.MAP_VIEWPORT_SEARCH,
            generatedSearchId
        )

        if (analyticsEvent != null) {
            viewModel.events.setValue(
                analyticsEvent
            )
        }

        // Regular listings go first and campaigns after them. Super highlights are not added
        // separately because they are already among the regular ones.
        viewModel.listings.clear()
        viewModel.listings.addAll(resultadoBusca.imovelResponse.imoveis)
        viewModel.listings.addAll(resultadoBusca.campanhaResponse.campanhas)
        viewModel.searchEvent.j(true)

        val totalCount = search.totalCount ?: 0
        val nothingFound = viewModel.context.getString(R.string.message_nothing_found)
        // For totalCount 12345 the pt-BR grouping gives "12.345", so the message reads "Foram
        // encontrados 12.345 imóveis". A count of 0 or less uses the nothing-found string.
        viewModel.message.set(when {
            totalCount > 0 -> String.format(
                "Foram encontrados %s im\u00f3veis",
                String.format(Locale("pt", "BR"), "%,d", totalCount)
            )
            else -> nothingFound
        })

        // This must run after listings is refilled, because the pins are taken from
        // model.listings.
        loadPinsForListing(viewModel)
        viewModel.loading.set(false)
    }

    /**
     * Rebuilds markers from scratch. A listing is kept if its urlPin is non-empty; when
     * ParamsSERP.codCliente is greater than 0, every listing is kept.
     */
    private fun loadPinsForListing(model: LegacyMapViewModel) {
        AppLogs.instance.log("MapViewModel:setListingLogoPin")
        val markers = model.markers
        markers.clear()
        for (listing in model.listings) {
            if (!StringUtils.isNotEmpty((listing as ImovelBase).urlPin) && ParamsSERP.codCliente <= 0) continue
            markers.add(listing)
        }
    }
}
