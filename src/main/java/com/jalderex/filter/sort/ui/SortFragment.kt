/*
 * Hosts the sort picker as a Compose view and keeps the user's current choice so the filter flow
 * can read it through SelectionHolder. Composition reads the starting sort type from the injected
 * repository, builds four fixed sort options and renders SortSelector. Each tap updates
 * selectedItem. values() wraps selectedItem under the key "sort".
 */
package com.jalderex.filter.sort.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Colors
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import br.com.jalrelix.imoveis.filter.repository.FilterUrlRepository
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.filter.sort.model.SortMethod
import com.jalderex.filter.ui.theme.FilterTheme
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import selection.SelectionHolder
import sorting.SortRepository
import sort.SortType2 as SortType

class SortFragment : Fragment(), SelectionHolder {

    private val filterProvider : Lazy<SortRepository> = inject()
    private val colors : Lazy<Colors> = inject(
        qualifier = named("filterColors")
    )
    /**
     * Set only during composition, so calling values() before the view has composed throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedItem: SortType
    /**
     * Holds null until the first composition. It is a snapshot taken when the block composes, so
     * taps after that change values() but not this field.
     */
    private var selectedValues: Map<String, SortType>? = null
    fun getSelectedValues(): Map<String, SortType>? = selectedValues

    override fun clear() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which matches
            // the fragment's view lifecycle rather than the fragment's own.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FilterTheme (colors = colors.value ) {
                    // Resets to the repository's sort type whenever this block composes.
                    selectedItem = filterProvider.value.getSortType()
                    // The injected SortRepository must be a FilterUrlRepository, or this cast
                    // throws ClassCastException.
                    val orderTypeProvider = (filterProvider.value as FilterUrlRepository).orderTypeProvider
                    // Each option's id is the OrderType enum name, and its title comes from the
                    // provider. AREA sorts descending, and the other three sort ascending.
                    SortSelector(
                        sortTypes = listOf(
                            SortType(FilterParams.OrderType.RELEVANCE.name, orderTypeProvider.getOrderTypeTitle(FilterParams.OrderType.RELEVANCE), SortMethod.ASC),
                            SortType(FilterParams.OrderType.UPDATE_DATE.name, orderTypeProvider.getOrderTypeTitle(FilterParams.OrderType.UPDATE_DATE), SortMethod.ASC),
                            SortType(FilterParams.OrderType.PRICE.name, orderTypeProvider.getOrderTypeTitle(FilterParams.OrderType.PRICE), SortMethod.ASC),
                            SortType(FilterParams.OrderType.AREA.name, orderTypeProvider.getOrderTypeTitle(FilterParams.OrderType.AREA), SortMethod.DESC)
                        ),
                        initialType = selectedItem,
                        onTypeSelected ={ sortType ->  selectedItem = sortType }
                    )
                    selectedValues = values()
                }
            }
        }

    override fun values(): Map<String, SortType> = mapOf("sort" to selectedItem)
}
