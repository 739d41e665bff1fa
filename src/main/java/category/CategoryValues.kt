package category

import br.com.jalrelix.imoveis.commons.enums.MainCategory

/** The value a screen-view event sends for [category]. */
fun toCategoryValue(category: MainCategory): String = category.toMadMetricsCategory()
