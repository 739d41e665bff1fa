/*
 * A fragment that builds one checkbox group each for bedrooms, bathrooms and parking spaces,
 * seeded from the repository's current filter params and keyed by resource-string ids. Callers
 * must create it through newInstance, which registers the repository and view model with Koin
 * before the lazy viewModel injection resolves. onViewCreated fills the groups map and adds each
 * group to the container, then stores a snapshot of values(). values() always reads the live
 * checkbox state, while clear() unchecks every group without updating that snapshot.
 */
package com.jalderex.filter.livingspaces.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.jalrelix.imoveis.R.string as BottomSheetContent
import br.com.jalrelix.imoveis.filter.repository.FilterRulesRepository2
import com.jalderex.core.domain.entity.filters.extensions.bathrooms
import com.jalderex.core.domain.entity.filters.extensions.bedrooms
import com.jalderex.core.domain.entity.filters.extensions.parkingSpaces
import com.jalderex.filter.livingspaces.domain.models.LivingSpaceItem
import com.jalderex.filter.livingspaces.radiogroup.LivingSpacesRadioGroup
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import livingspaces.LivingSpacesRepository as FilterRepository
import app.resources2.Layout2
import selection.SelectionHolder

internal class LivingSpaceSelectorFragment : Fragment(), SelectionHolder {
    private val viewModel: LivingSpaceSelectorViewModel by KoinJavaComponent.inject(LivingSpaceSelectorViewModel::class.java)
    private val groups = mutableMapOf<String, LivingSpacesRadioGroup>()
    /**
     * Built on the current view at each read, so it is only usable once the view exists.
     */
    private val resourceProvider get() = LivingSpacesViewResourceProvider(view)
    /**
     * Snapshot taken once at the end of onViewCreated; later checkbox changes are not reflected
     * here.
     */
    private var selectionMap: Map<String, String>? = null

    fun getSelectionMap(): Map<String, String>? = selectionMap

    override fun clear() {
        groups.values.forEach { group -> group.clearSelection() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(Layout2.filter_living_spaces_view, null, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException when the injected repository is not a FilterRulesRepository2.
        val repository = viewModel.repository as FilterRulesRepository2
        val filterParams = repository.filterParamsUseCase.execute()
        val resourceContext = repository.resourceProvider.context

        // With associateBy, a duplicate id keeps only the last item, so only that item gets a
        // group.
        val items = listOf(
            LivingSpaceItem(
                id = resourceContext.getString(BottomSheetContent.app_filter_bedrooms_id),
                name = resourceContext.getString(BottomSheetContent.app_filter_bedrooms),
                selection = filterParams?.bedrooms()
            ),
            LivingSpaceItem(
                id = resourceContext.getString(BottomSheetContent.app_filter_bathrooms_id),
                name = resourceContext.getString(BottomSheetContent.app_filter_bathrooms),
                selection = filterParams?.bathrooms()
            ),
            LivingSpaceItem(
                id = resourceContext.getString(BottomSheetContent.app_filter_parking_spaces_id),
                name = resourceContext.getString(BottomSheetContent.app_filter_parking_spaces),
                selection = filterParams?.parkingSpaces()
            )
        ).associateBy { it.id }

        // If the fragment is detached, no groups are built and selectionMap becomes empty.
        context?.let { context ->
            items.values.map { item ->
                LivingSpacesRadioGroup(context).let { group ->
                    group.setTitle(item.name)
                    group.setSelection(item.selection)
                    // Registering the group under its id is what lets values() and clear() reach
                    // it later.
                    groups += item.id to group
                    resourceProvider.container?.addView(group)
                }
            }
        }

        selectionMap = values()
    }

    /**
     * Groups with nothing checked are dropped, e.g. bedrooms "1,3" and bathrooms "" give only the
     * bedrooms id mapped to "1,3".
     */
    override fun values(): Map<String, String> =
        groups.map { (key, group) -> key to group.getSelectedValues() }
            .filter { (_, value) -> value.isNotEmpty() }
            .toMap()

    companion object {
        // This must run before the fragment's viewModel is first read, or Koin has no definition
        // to inject.
        fun newInstance(repository: FilterRepository): LivingSpaceSelectorFragment {
            loadKoinModules(
                module {
                    // The factory hands back the same captured repository instance on every
                    // resolution.
                    factory {
                        repository
                    }
                    viewModel {
                        LivingSpaceSelectorViewModel(get())
                    }
                }
            )

            return LivingSpaceSelectorFragment()
        }
    }
}
