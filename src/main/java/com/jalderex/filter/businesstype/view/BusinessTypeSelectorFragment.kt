/*
 * Shows a three-tab selector for sale, rental and development and reports the choice as filter
 * values. Indices 0 to 2 go through setBusinessType into the view model's LiveData. The observer
 * then copies the type, rebuilds filterValues, selects the matching tab and notifies the
 * orchestrator. The starting index comes from createSelection, and clear() returns to sale.
 */
package com.jalderex.filter.businesstype.view

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.jalderex.filter.businesstype.domain.LegacyBusinessType
import com.jalderex.filter.businesstype.domain.ListingType
import com.jalderex.filter.orchestrator.OnBusinessTypeSelected
import com.jalderex.filter.orchestrator.OrchestratorViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.java.KoinJavaComponent
import app.resources2.Color2
import app.resources2.Layout2
import selection.SelectionHolder

class BusinessTypeSelectorFragment : Fragment(), SelectionHolder {

    private val orchestrator by activityViewModel<OrchestratorViewModel>()
    private val viewModel by KoinJavaComponent.inject<BusinessTypeViewModel>(BusinessTypeViewModel::class.java)
    private val resourceProvider by lazy { BusinessTypeResourceProvider(view) }

    private var businessType: LegacyBusinessType = BusinessTypeDefaults.defaultBusinessType
    private var filterValues: Map<String, String>? = null

    /**
     * Returns the map last built by values(); null until onViewCreated has run.
     */
    fun selectionValues(): Map<String, String>? {
        return filterValues
    }

    override fun clear() {
        setBusinessType(0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(Layout2.fragment_business_type_selector, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The LiveData value is set before the observer below is added; LiveData hands the latest
        // value to the observer once the view lifecycle is active, and that overwrites the default
        // restored on the next line.
        val selection = viewModel.createSelection()
        setBusinessType(selection.selection)
        businessType = BusinessTypeDefaults.defaultBusinessType

        // Called on the main thread, so runOnUiThread runs the block at once and the initial tab
        // is selected before the tab listener is attached.
        activity?.runOnUiThread { resourceProvider.tabLayout?.getTabAt(selection.selection)?.select() }

        viewModel.businessTypeLiveData.observe(viewLifecycleOwner, Observer { businessType ->
            this.businessType = businessType
            filterValues = values()

            // Tab index of the selected business type
            val index: Int = when (businessType) {
                LegacyBusinessType.SALE -> 0
                LegacyBusinessType.RENTAL -> 1
                LegacyBusinessType.DEVELOPMENT -> 2
            }

            activity?.runOnUiThread { resourceProvider.tabLayout?.getTabAt(index)?.select() }

            // Every change, including the initial value, is forwarded to the orchestrator as an
            // OnBusinessTypeSelected state.
            orchestrator.state.value = OnBusinessTypeSelected(businessType)
        })

        // Draws a divider between tabs: a 2 by 1 pixel gray shape in the middle slots of the tab
        // strip, inset by 24 pixels. The block is skipped if the tab layout's first child is not a
        // LinearLayout.
        resourceProvider.tabLayout?.also { tabLayout ->
            context?.also { context ->
                val tabStrip: View = tabLayout.getChildAt(0)
                if (tabStrip is LinearLayout) {
                    val shape = GradientDrawable()
                    shape.apply {
                        setColor(ContextCompat.getColor(context, Color2.filter_gray_da))
                        setSize(2, 1)
                    }
                    tabStrip.apply {
                        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                        dividerDrawable = shape
                        dividerPadding = 24
                    }
                }
            }
        }

        resourceProvider.tabLayout?.also { tabLayout ->
            if (viewModel.createSelection().lockSelection) {
                tabLayout.touchables?.forEach { it.isEnabled = false }
            }
            tabLayout.addOnTabSelectedListener(BusinessTypeTabListener(this, 0))
        }

        // This map is built from businessType at this moment and rebuilt by the observer on every
        // change.
        filterValues = values()
    }

    /**
     * Maps a tab index to a business type and publishes it; any index outside 0 to 2 returns
     * without changing the LiveData.
     */
    fun setBusinessType(indexSelected: Int) {
        viewModel.businessTypeLiveData.value = when (indexSelected) {
            0 -> LegacyBusinessType.SALE
            1 -> LegacyBusinessType.RENTAL
            2 -> LegacyBusinessType.DEVELOPMENT
            else -> return
        }
    }

    /**
     * Development is reported as a sale with a development listing type: RENTAL gives business
     * RENTAL and listingType USED, while DEVELOPMENT gives business SALE and listingType
     * DEVELOPMENT.
     */
    override fun values(): Map<String, String> {
        val values = mutableMapOf<String, String>()

        values["business"] = businessType.value
        when (businessType) {
            LegacyBusinessType.SALE -> values["listingType"] = ListingType.USED.value
            LegacyBusinessType.RENTAL -> values["listingType"] = ListingType.USED.value
            LegacyBusinessType.DEVELOPMENT -> {
                values["business"] = LegacyBusinessType.SALE.value
                values["listingType"] = ListingType.DEVELOPMENT.value
            }
        }
        return values
    }
}
