package mapper

import br.com.jalrelix.imoveis.domain.ImovelBase
import br.com.jalrelix.imoveis.npv.ListingMapper
import com.jalderex.core.domain.entity.listing.PaginatedSearch

/**
 * Turns a page of the map search into the legacy listing models the map draws.
 */
object LeadMapper {

    fun map(search: PaginatedSearch): List<ImovelBase> = ListingMapper.toImovelBaseList(search.listings)
}
