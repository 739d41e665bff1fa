package filtersheet

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.filter2.QuickFilterValues
import app.menu.R
import br.com.jalrelix.imoveis.filter.providers.QuickFilterResourceProviderImpl
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.extensions.orderType
import com.jalderex.filter.quickfilter.ui.FilterBottomSheet
import com.jalderex.filter.quickfilter.ui.FilterItem
import com.jalderex.filter.sort.ui.SortFragment

/**
 * Opens the result page's sort sheet over the activity of [context]: a FilterBottomSheet that
 * holds the SortFragment. Applying it hands the chosen sort to [onQuickFilterApplied] under the
 * "SORT" id. The item counts as selected when [filterStateParams] sort by anything but relevance.
 */
fun showQuickFilterSheet(
    context: Context,
    filterStateParams: FilterParams?,
    onQuickFilterApplied: (QuickFilterValues) -> Unit
) {
    val sortFragment = SortFragment()
    FilterBottomSheet().apply {
        config = FilterItem(
            chipTitle = context.getString(R.string.app_filter_btn_sort),
            buttonApplyTitle = QuickFilterResourceProviderImpl(context).buttonApplySortTitle,
            filterView = { sortFragment },
            isSelected = filterStateParams?.run { orderType() != FilterParams.OrderType.RELEVANCE } ?: false
        )
        onFilterSelected = { onQuickFilterApplied(QuickFilterValues("SORT", sortFragment.values())) }
    }.show((context as FragmentActivity).supportFragmentManager, "QuickFilterSheet")
}
