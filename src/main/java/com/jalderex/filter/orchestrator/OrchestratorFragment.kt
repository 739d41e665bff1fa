/*
 * Builds the filter screen. Once the view exists, it casts the view model's repository to
 * FilterRepositoryImpl and creates one selector from each of its sub-repositories. It stacks those
 * selectors in the views container as child fragments or as plain views. The resulting
 * SelectionHolder list is shared state: the apply button merges every holder's values(), turns
 * unit types and suggestions into FilterParams, submits them and finishes the activity, while the
 * clear button calls clear() on each holder. Before onViewCreated fills the list, clear does
 * nothing and apply submits empty values.
 */
package com.jalderex.filter.orchestrator

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.resources2.Id
import app.resources2.Layout2
import app.filters.SharedHelper
import br.com.jalrelix.imoveis.filter.repository.FilterRepositoryImpl
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.FilterRule
import com.jalderex.filter.amenities.selector.view.AmenitiesSelectorFactory
import com.jalderex.filter.autocomplete.view.main.LegacyAutoCompleteFragmentFactory
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import com.jalderex.filter.businesstype.view.BusinessTypeSelectorFactory
import com.jalderex.filter.checkableitem.CheckableItemSelectorFragment
import com.jalderex.filter.livingspaces.selector.LivingSpaceSelectorFragment
import com.jalderex.filter.unittype.domain.UnitTypeItem
import com.jalderex.filter.unittype.view.selector.UnitTypeSelectorFactory
import com.jalderex.filter.valueslider.view.ValueSliderFragmentFactory
import mapper.toSuggestion
import selection.SelectionHolder
import org.koin.android.ext.android.getKoinScope

class OrchestratorFragment : Fragment() {

    /**
     * Resolved from the Koin scope on first access, so OrchestratorFactory's module must already
     * be loaded or Koin cannot resolve it.
     */
    private val viewModel: OrchestratorViewModel2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<OrchestratorViewModel2>() }

    /**
     * Null until onViewCreated. The list order sets both the stacking order on screen and the
     * merge order in applyFilters, where a later holder's key overwrites an earlier one's.
     */
    var selectors: List<SelectionHolder>? = null

    var viewsContainer: LinearLayoutCompat? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(Layout2.fragment_orchestrator, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewsContainer = view.findViewById(Id.views_container)

        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            // Keeps the content clear of the system bars.
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).let { v.setPadding(it.left, it.top, it.right, it.bottom) }
            insets
        }

        (view.findViewById<AppCompatButton>(Id.btn_apply))?.setOnClickListener(
            OrchestratorButtonListener(this, APPLY)
        )

        (view.findViewById<AppCompatButton>(Id.btn_clear))?.setOnClickListener(
            OrchestratorButtonListener(this, CLEAR)
        )


        // Throws ClassCastException if the factory was given any other FilterRepository
        // implementation.
        val repository = viewModel.repository as FilterRepositoryImpl

        val businessTypeFragment = BusinessTypeSelectorFactory.newInstance(repository.businessType)

        val unitTypeFragment = UnitTypeSelectorFactory.newInstance(repository.unitType)


        val checkableRepositories = repository.checkableRepositories

        val checkableListingTypeFragment = CheckableItemSelectorFragment().apply {
            arguments = Bundle().apply {
                // Each checkable selector gets its own config under the itemConfig key; the two
                // instances differ only in which repository built that config.
                putSerializable("itemConfig", checkableRepositories.zapWayCheckableRepository.createConfig())
            }
        }

        val sliderRepositories = repository.sliderRepositories

        val priceSliderFragment = ValueSliderFragmentFactory.newInstance(sliderRepositories.priceSliderRepository, false).apply {
            this.logger = SharedHelper(14)
        }

        val areaSliderFragment = ValueSliderFragmentFactory.newInstance(sliderRepositories.areaSliderRepository, false).apply {
            logger = SharedHelper(14)
        }

        val livingSpacesFragment = LivingSpaceSelectorFragment.newInstance(repository.livingSpaces)

        val amenitiesFragment = AmenitiesSelectorFactory.create(repository.amenities)

        val checkableVideoTourFragment = CheckableItemSelectorFragment().apply {
            arguments = Bundle().apply {
                putSerializable("itemConfig", checkableRepositories.checkableVideoTourRepository.createConfig())
            }
        }


        // Eight selectors in fixed order; an arrayListOf is used so the legacy entry can be
        // inserted at the front below.
        selectors = arrayListOf<SelectionHolder>(
            businessTypeFragment,
            unitTypeFragment,
            checkableListingTypeFragment,
            priceSliderFragment,
            areaSliderFragment,
            livingSpacesFragment,
            amenitiesFragment,
            checkableVideoTourFragment
        ).also {
            // Without filter params, the legacy autocomplete selector goes first, making nine
            // selectors. With filter params, applyFilters takes suggestions from the repository
            // instead.
            if (!repository.useFilterParams)
                it.add(0, LegacyAutoCompleteFragmentFactory.newInstance(repository.autoCompleteBusinessType))

        }

        // Selectors are either child fragments or plain views added to the container
        viewsContainer?.let { container ->
            selectors?.forEach { selector ->
                if (selector is Fragment) {
                    // commitNowAllowingStateLoss attaches each fragment synchronously, so they
                    // appear in list order, and it does not throw if state was already saved.
                    childFragmentManager.beginTransaction()
                        .add(container.id, selector)
                        .commitNowAllowingStateLoss()
                } else if (selector is View) {
                    // A holder that is neither a Fragment nor a View stays in selectors but is
                    // never shown.
                    container.addView(selector)
                }
            }
        }
    }

    fun applyFilters() {
        // Each holder's values() is turned into pairs and merged into one map; holders giving
        // {a=1} and {a=2, b=3} yield {a=2, b=3}.
        val selectedItems = selectors?.map { it.values() }
            ?.flatMap { it.toList() }
            ?.toMap() ?: emptyMap()

        val repository = viewModel.repository as FilterRepositoryImpl

        // A missing key or a value that is not a List gives null, which later becomes an empty
        // rule list.
        val unitTypes = selectedItems["selectedUnitTypes"] as? List<UnitTypeItem>
        // The suggestion source follows the same flag that decided whether the legacy autocomplete
        // selector was added.
        val suggestions = if (repository.useFilterParams) {
            repository.getFilterParams.execute()?.suggestions
        } else {
            val autoCompleteItems = selectedItems["autoCompleteSuggestionList"] as? List<SuggestionItem>
            autoCompleteItems
                ?.map { it.toSuggestion() }
        }

        // The two special keys are removed so only plain filter values reach withFilterValues;
        // their contents return below as rules and suggestions.
        val builder = FilterParams
            .Builder()
            .withFilterValues(selectedItems - "selectedUnitTypes" - "autoCompleteSuggestionList")
            .withFilterRules(
                if (!unitTypes.isNullOrEmpty()) {
                    // One FilterRule per chosen unit type, with usageType passed by its name.
                    unitTypes.map {
                        FilterRule(
                            name = it.title,
                            unitType = it.unitTypes,
                            usageType = it.usageType.name,
                            unitSubTypes = it.unitSubTypes,
                            businessTypes = it.businessTypes,
                            listingTypes = it.listingTypes,
                            unitTypeV3 = it.unitTypesV3
                        )
                    }
                } else {
                    emptyList()
                }
            )
            .withSuggestions(
                if (suggestions.isNullOrEmpty()) {
                    emptyList()
                } else {
                    suggestions
                }
            )

        // Submission happens before finishing, so the filters are handed to the repository even
        // when no activity is attached.
        repository.submitFilters.execute(builder.build())

        // When detached, activity is null and the screen stays open after submitting.
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    /**
     * One listener class serves both buttons; the action constant picks apply or clear.
     */
    private class OrchestratorButtonListener(
        private val orchestratorFragment: OrchestratorFragment,
        private val action: Int
    ) : View.OnClickListener {
        override fun onClick(button: View?) {
            when (action) {
                APPLY -> orchestratorFragment.applyFilters()

                // Clearing resets each holder but neither submits nor closes the screen.
                CLEAR -> orchestratorFragment.selectors?.forEach {
                    it.clear()
                }
            }
        }
    }

    private companion object {

        const val APPLY = 0

        const val CLEAR = 1
    }
}
