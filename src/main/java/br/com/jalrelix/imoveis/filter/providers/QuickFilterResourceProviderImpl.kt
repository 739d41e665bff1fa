/*
 * Supplies quick-filter labels from string resources. The button and chip titles are lazy, so each
 * is read from the Context on first access and then reused, while quickFilterTitles holds raw
 * resource ids for four quick-filter types and leaves resolving them to the caller.
 */
package br.com.jalrelix.imoveis.filter.providers

import android.content.Context
import app.menu.R
import br.com.jalrelix.imoveis.filter.model.QuickFilterType

class QuickFilterResourceProviderImpl(
    val context: Context
) {

    /**
     * Once read, a lazy title keeps its first value even if the Context's locale later changes.
     */
    private val buttonApplyFilterTitle by lazy {
        context.getString(R.string.app_filter_btn_apply_filter)
    }

    val buttonApplySortTitle by lazy {
        context.getString(R.string.app_filter_btn_apply)
    }

    private val filterSelectorSortTitle by lazy {
        context.getString(R.string.app_filter_btn_sort)
    }

    private val filterPetsAllowedTitle by lazy {
        context.getString(R.string.app_filter_chip_title_pets_allowed)
    }

    val quickFilterTitles: Map<QuickFilterType, Int> = mapOf(
        QuickFilterType.QUICK_AMENITIES to R.string.app_filter_quick_amenities,
        QuickFilterType.LIVING_SPACES to R.string.app_filter_chip_title_living_spaces,
        QuickFilterType.PRICE to R.string.app_filter_chip_title_price,
        QuickFilterType.AREA to R.string.app_filter_chip_title_area
    )

}
