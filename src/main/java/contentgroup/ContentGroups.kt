package contentgroup

import br.com.jalrelix.imoveis.commons.enums.Group
import com.jalderex.madmetrics.model.consumers.model.ContentGroup

/**
 * The MadMetrics content group of the same name as [group]; groups MadMetrics does not know
 * (LDP, PRICE_SEARCH, DO_ANUNCIO, OTHERS) give null.
 */
fun toContentGroup(group: Group): ContentGroup? =
    ContentGroup.values().firstOrNull { it.name == group.name }
