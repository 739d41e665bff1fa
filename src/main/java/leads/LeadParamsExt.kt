package leads

import br.com.jalrelix.imoveis.mvvmlive.lead.LeadParams2
import br.com.jalrelix.imoveis.util.ViewUtils

/**
 * The listing's first unit type, or an empty string when it has none.
 */
fun LeadParams2.getUnitType(): String = listingInfo.unitTypes?.firstOrNull().orEmpty()

/**
 * The listing's unit sub-types as one capitalized text, brackets and commas included, as in
 * "[Padrao, Duplex]"; empty when there are none.
 */
fun LeadParams2.getUnitSubTypeText(): String =
    ViewUtils.formatText(listingInfo.unitSubTypes?.toString().orEmpty())
