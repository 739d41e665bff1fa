/*
 * Shows a unit-type filter card that loads unit types for whichever business type the orchestrator
 * announces, builds them into a grouped list and opens a selection dialog over that list. The
 * activity-scoped selected-unit-types view model carries the selection: this fragment writes it
 * after each load, and its observer keeps the card title in step. The unit-type view model comes
 * from the Koin module that newInstance registers, so newInstance must run before the view is
 * created. clear() only takes full effect on the next load, through the pendingReset flag.
 */
package com.jalderex.filter.unittype.view.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.jalderex.filter.businesstype.domain.LegacyBusinessType
import com.jalderex.filter.common.ext.joinWithOverflowCount
import com.jalderex.filter.orchestrator.OnBusinessTypeSelected
import com.jalderex.filter.orchestrator.OrchestratorViewModel
import com.jalderex.filter.unittype.domain.UnitTypeItem
import com.jalderex.filter.unittype.domain.UsageType
import com.jalderex.filter.unittype.view.dialog.UnitTypeSelectorDialogFragment
import selection.SelectionHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.inject
import repository.UnitTypeRepository2 as UnitTypeRepository
import resources.R
import viewmodel.SelectedUnitTypesViewModel

class UnitTypeSelectorFragment : Fragment(), SelectionHolder {

    companion object {
        /**
         * Registers the given repository and a factory for the unit-type view model in Koin, then
         * returns a new fragment; the lazy injection of unitTypesViewModel depends on this having
         * run first.
         */
        fun newInstance(repository: UnitTypeRepository): UnitTypeSelectorFragment {
            loadKoinModules(module {
                factory { repository }
                viewModel { UnitTypeSelectorViewModel(get(), get()) }
            })
            return UnitTypeSelectorFragment()
        }
    }

    private val selectorViewModel by activityViewModel<SelectedUnitTypesViewModel>()

    private val orchestratorViewModel by activityViewModel<OrchestratorViewModel>()

    private val unitTypesViewModel: UnitTypeSelectorViewModel by inject(UnitTypeSelectorViewModel::class.java)

    /**
     * Built on each access, so it always wraps the current view.
     */
    private val resourceProvider
        get() = UnitTypeSelectorResourceProvider(view)

    /**
     * Last business type received from the orchestrator, kept so the error state's retry can
     * reload it; while it is null, retry does nothing.
     */
    private var businessType: LegacyBusinessType? = null

    /**
     * Set by clear() so that the next loaded list has every selection flag cleared before the
     * selection is published.
     */
    private var pendingReset = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_unit_type_selector, null, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        orchestratorViewModel.state
            .observe(viewLifecycleOwner, Observer<Any?> { action ->
                when (action) {
                    is OnBusinessTypeSelected -> {
                        // Stored before the load starts so that a failed load can be retried with
                        // the same business type.
                        businessType = action.legacyBusinessType
                        unitTypesViewModel.getUnitTypes(action.legacyBusinessType)
                    }
                }
            })


        unitTypesViewModel.liveData.observe(viewLifecycleOwner, Observer { selectorItem ->
            when (selectorItem) {
                is EmptySelectorItem -> {
                    filterCardProvider?.filterCard?.setLoadingState(true)
                }
                is OnUnitTypesLoaded -> {
                    context?.let {

                        filterCardProvider?.filterCard?.setLoadingState(false)
                        // Order built: for each usage type other than ALL, a header item titled
                        // with the usage type's value, then that type's cluster item if one
                        // exists, then its non-cluster items; ALL items are added with no header
                        // and no cluster. Groups keep the order in which their usage types first
                        // appear. Example: [A(RES), B(COM), clusterRES, C(RES)] becomes headerRES,
                        // clusterRES, A, C, headerCOM, B.
                        val unitTypes = mutableListOf<UnitTypeItem>()
                        // Each usage type (except ALL) gets a header followed by its cluster item, then its unit types
                        selectorItem.response.filter { it.isCluster }.associateBy { it.usageType }
                            .also { clustersMap ->
                                selectorItem.response.filterNot { it.isCluster }.groupBy {
                                    it.usageType
                                }.forEach { item ->
                                    if (item.key != UsageType.ALL) {
                                        unitTypes.add(
                                            UnitTypeItem(
                                                item.key.value,
                                                UsageType.HEADER,
                                                "",
                                                emptyList(),
                                                null,
                                                null,
                                                ""
                                            )
                                        )
                                        // If several clusters share a usage type, associateBy
                                        // keeps only the last one. A cluster whose usage type has
                                        // no non-cluster items is never added.
                                        clustersMap[item.key]?.let { unitTypes.add(it) }
                                    }

                                    unitTypes.addAll(item.value)
                                }
                            }

                        // Runs only once after clear(): the loaded items may still carry
                        // isSelected flags, so they are reset here before the filtered selection
                        // is published below.
                        if(pendingReset) {
                            selectorViewModel.selectedUnitTypes.value = listOf()
                            unitTypes.forEach { it.isSelected = false }
                            pendingReset = false
                        }

                        // Publishes the items already flagged as selected, so a reload keeps the
                        // earlier choice unless a reset was pending.
                        selectorViewModel.selectedUnitTypes.postValue(unitTypes.filter { it.isSelected })

                        filterCardProvider?.filterCard?.setOnArrowClickListener {
                            // The dialog is given the whole built list, selected and unselected
                            // alike, including headers and clusters.
                            showUnitTypeDialog(unitTypes)
                        }

                        filterCardProvider?.filterCard?.setHeaderClickListener {
                            showUnitTypeDialog(unitTypes)
                        }

                    }
                }
                else -> {
                    // Any other state is shown as an error, and its retry reloads the last stored
                    // business type.
                    filterCardProvider?.filterCard?.setErrorState {
                        businessType?.let {
                            unitTypesViewModel.getUnitTypes(it)
                        }
                    }
                }
            }
        })

        selectorViewModel.selectedUnitTypes.observe(viewLifecycleOwner, Observer { list ->
            when {
                list.isEmpty() -> {
                    filterCardProvider?.filterCard?.setCardTitle(getString(R.string.filter_unit_type_property_type))
                }
                list.isNotEmpty() -> {
                    // Clusters are left out, so the title lists only the chosen unit types'
                    // titles.
                    filterCardProvider?.filterCard?.setPrimaryTitle(
                        (
                            list
                                .filterNot { item -> item.isCluster }
                                .map { it.title }).joinWithOverflowCount()
                    )
                }
            }
        })
    }

    private fun showUnitTypeDialog(selectedUnitTypes: List<UnitTypeItem>) {
        activity?.let { activity ->
            val dialog = UnitTypeSelectorDialogFragment()
            val bundle = Bundle()
            // The list is copied into an ArrayList, because putParcelableArrayList needs one.
            bundle.putParcelableArrayList("SELECTED_UNITY_KEY", ArrayList(selectedUnitTypes))
            dialog.arguments = bundle
            dialog.show((activity).supportFragmentManager, "TAG")
        }
    }

    fun getSelectedUnitTypes(): Map<String, Any>? = values()

    override fun clear() {
        // Empties the selection at once, so values() returns an empty map until the next load.
        selectorViewModel.selectedUnitTypes.value = listOf()
        pendingReset = true
    }

    /**
     * A new resource provider wraps the current view on each access, so filterCard calls do
     * nothing useful once the view is gone.
     */
    private val filterCardProvider
        get() = resourceProvider


    override fun values(): Map<String, Any> {
        return selectorViewModel.selectedUnitTypes.value?.let { items ->
            items.filter { it.isSelected && it.usageType != UsageType.ALL && !it.isCluster }.let {
                if (it.isNotEmpty()) mapOf("selectedUnitTypes" to it) else emptyMap()
            }
        } ?: emptyMap()
    }
}
