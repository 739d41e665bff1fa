/*
 * Shows a range slider for a price or area filter whose thumbs hold indices into a list of allowed
 * values, and turns the chosen range into a map of query keys. onCreateView builds the view,
 * wrapped in a FilterCard unless expanded; onViewCreated then loads the config from the view model
 * picked by the qualifier argument, fills sliderValues and the stored ranges, and places the
 * thumbs through setupSlider. For price sliders it also follows business-type changes from the
 * activity's orchestrator, swapping value lists and restoring the stored range. updateLabel writes
 * the range text, while values() and clear() serve SelectionHolder.
 */
package com.jalderex.filter.valueslider.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.jalderex.filter.ValueSliderErrorException
import com.jalderex.filter.amenities.selector.view.FilterCard
import com.jalderex.filter.businesstype.domain.LegacyBusinessType
import com.jalderex.filter.orchestrator.OnBusinessTypeSelected
import com.jalderex.filter.orchestrator.OrchestratorViewModel
import com.jalderex.filter.valueslider.domain.ValueSliderRentType
import com.jalderex.filter.valueslider.domain.ValueSliderType
import formatting.toFormattedNumber
import app.filters.SharedHelper
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import app.util2.CommonUtils
import app.resources2.Layout2 as FilterLayouts
import app.resources2.FilterStrings
import selection.SelectionHolder
import slider.DimensUnits

internal class ValueSliderFragment : Fragment(), SelectionHolder {

    /**
     * Scoped to the activity, so it sees the state other fragments of that activity post.
     */
    private val orchestratorViewModel: OrchestratorViewModel by activityViewModel()

    // Resolved lazily so the qualifier is read from the arguments only once they are set.
    private val viewModel: Lazy<ValueSliderViewModel> by lazy {
        KoinJavaComponent.inject(ValueSliderViewModel::class.java, named(qualifier))
    }
    /**
     * Falls back to an empty qualifier when the argument is missing.
     */
    private val qualifier: String by lazy {
        arguments?.getString("valueSliderQualifier") ?: ""
    }
    private val isExpanded: Boolean by lazy {
        arguments?.getBoolean("isExpanded", false) ?: false
    }
    /**
     * Read once from the config and cached for the fragment's lifetime.
     */
    internal val sliderType by lazy {
        viewModel.value.repository.getValueSliderConfig().sliderType
    }

    private val rentType by lazy {
        viewModel.value.repository.getValueSliderConfig().rentType
    }

    /**
     * Only its presence matters here: a non-null value enables the error report in updateLabel.
     */
    internal var logger: SharedHelper? = null

    /**
     * Built on the fragment's current root view at each read. When collapsed that root is the
     * FilterCard, so it is only usable after onCreateView.
     */
    private val viewHolder: ValueSliderViews
        get() = ValueSliderViews(view)

    /**
     * Allowed values ordered by index; each slider thumb stores a position in this list. Set in
     * onViewCreated, so reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var sliderValues: List<Int>

    /**
     * Stored min and max values, not indices, per business type; read when the orchestrator
     * switches type.
     */
    internal val pricesByBusinessType = mutableMapOf<LegacyBusinessType, Pair<Int?, Int?>>()

    private var selectedValues: Map<String, Int?>? = null
    /**
     * Snapshot taken at the end of onViewCreated; null before that.
     */
    fun initialValues(): Map<String, Int?>? {
        return selectedValues
    }

    private var filterCard: FilterCard? = null

    internal lateinit var selectedLegacyBusinessType: LegacyBusinessType

    /**
     * Does nothing when the config has no rent type.
     */
    private fun updateRentCheckbox() {
        rentType?.let { type ->
            viewHolder.cbRentAndCondoFee?.isChecked = type == ValueSliderRentType.RENT_AND_CONDO_FEE
        }
    }

    /**
     * Puts the thumbs on the positions of priceMin and priceMax in sliderValues, with 0 and the
     * last index passed as the third argument, then refreshes the label.
     */
    private fun setupSlider(
        priceMin: Int?,
        priceMax: Int?
    ) {
        filterCard?.refreshLayout()
        viewHolder.rangeSlider?.apply {

            // Removing listeners first keeps the value changes below from reaching a listener left
            // by an earlier call; one listener is added back at the end.
            clearOnChangeListeners()
            this.values = mutableListOf(0f, 0f)
            // A step of 1 keeps thumbs on whole indices, which buildValueMap and updateLabel cast
            // to Int.
            stepSize = 1.0f
            this.values = mutableListOf(
                DimensUnits.indexOfValue(
                    priceMin,
                    sliderValues,
                    0
                ),
                DimensUnits.indexOfValue(
                    priceMax,
                    sliderValues,
                    getMaxIndex()
                )
            )
            valueFrom = 0f
            valueTo = getMaxIndex().toFloat()
            val changeListener = ValueSliderChangeListener(this@ValueSliderFragment)
            addOnChangeListener { slider, _, _ -> changeListener.onSliderChange(slider) }
        }
        updateLabel()
    }

    /**
     * Drops all stored ranges and moves the thumbs to the full span, which buildValueMap turns
     * into an empty map.
     */
    private fun clean() {
        pricesByBusinessType.clear()
        viewHolder.rangeSlider?.values = mutableListOf(0f, getMaxIndex().toFloat())
    }

    /**
     * Maps the thumb indices back to values and leaves out any bound that sits at an end. Example:
     * sliderValues [0, 500, 1000, 2000] with thumbs at 1 and 3 gives {minKey: 500}; thumbs at 0
     * and 3 give an empty map.
     */
    private fun buildValueMap(
        minKeysValue: String,
        maxKeysValue: String
    ): MutableMap<String, Int?> {
        val indexList = viewHolder.rangeSlider?.values?.map {
            it.toInt()
        } ?: emptyList()
        val minIndex = indexList.first()
        val maxIndex = indexList.last()
        val minValue = sliderValues[minIndex]
        val maxValue = sliderValues[maxIndex]
        val map = mutableMapOf<String, Int?>()

        when {
            minIndex == 0 && maxIndex == getMaxIndex() -> map.clear()
            minIndex == 0 && maxIndex != getMaxIndex() ->
                map[maxKeysValue] = maxValue

            maxIndex == getMaxIndex() && minIndex != 0 ->
                map[minKeysValue] = minValue

            else -> {
                map[minKeysValue] = minValue
                map[maxKeysValue] = maxValue
            }
        }
        return map
    }

    private fun updateTitle(
        value: String
    ) {
        // Collapsed, the title goes to the card; tvTitle is shown only when expanded.
        filterCard?.setPrimaryTitle(value)
        viewHolder.tvTitle?.text = value
    }

    /**
     * Returns -1 for an empty list.
     */
    private fun getMaxIndex() = sliderValues.size - 1

    /**
     * Returns 0 when the list is empty.
     */
    private fun getMaxValue() = sliderValues.lastOrNull() ?: 0

    /**
     * Chooses the label from the thumb values: a first value (index 0) or a last value counts as
     * no bound. Example with [0, 500, 1000, 2000]: thumbs 1 and 2 give "from 500 to 1000", 0 and 2
     * give "until 1000", 1 and 3 give "from 500".
     */
    internal fun updateLabel() {
        val minIndex = viewHolder.rangeSlider?.values?.first()?.toInt() ?: 0
        val maxIndex = viewHolder.rangeSlider?.values?.last()?.toInt() ?: 0

        var minValue = 0
        // Area sliders use the square meter unit; every other type uses the currency string.
        val simbol = if (sliderType == ValueSliderType.AREA) {
            getString(FilterStrings.filter_square_meter)
        } else {
            getString(FilterStrings.filter_reals)
        }

        if (minIndex > 0) {
            minValue =
                sliderValues[minIndex]
        }

        // Reports a slider index beyond the available values; the index is clamped below.
        if (maxIndex > getMaxIndex()) {
            // Reporting runs only when a logger is assigned, but the throwable goes to
            // CommonUtils.reportThrowable, not to the logger.
            logger?.let {
                val exceptionMessage = "sizeList = ${sliderValues.size} and maxIndex = $maxIndex"
                CommonUtils.reportThrowable(ValueSliderErrorException(exceptionMessage))
            }
        }

        val safeMaxIndex = minOf(maxIndex, getMaxIndex())

        val maxValue =
            sliderValues[safeMaxIndex]

        when {
            minValue != 0 && maxValue != getMaxValue() -> {
                updateTitle(
                    getString(
                        FilterStrings.filter_from_to,
                        minValue.toFormattedNumber(),
                        maxValue.toFormattedNumber(),
                        simbol
                    )
                )
            }

            minValue == 0 && maxValue != getMaxValue() -> {
                updateTitle(
                    getString(
                        FilterStrings.filter_until_max_price,
                        maxValue.toFormattedNumber(),
                        simbol
                    )
                )
            }

            minValue != 0 && maxValue == getMaxValue() -> {
                updateTitle(
                    getString(
                        FilterStrings.filter_from,
                        minValue.toFormattedNumber(), simbol
                    )
                )
            }

            else -> {
                filterCard?.setCardTitle(
                    getString(
                        if (sliderType == ValueSliderType.PRICE) {
                            FilterStrings.filter_price_range
                        } else {
                            FilterStrings.filter_useful_area
                        }
                    )
                )
                viewHolder.tvTitle?.text = getString(FilterStrings.filter_label_select_value)
            }
        }
    }

    /**
     * Expanded, the slider layout is the root; otherwise it is placed inside a FilterCard, which
     * becomes the root that viewHolder reads.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(FilterLayouts.fragment_value_slider_selector, null, false)

        return if (!isExpanded) {
            filterCard = inflater.inflate(FilterLayouts.fragment_amenities_selector, null, false) as FilterCard
            filterCard?.setView(view)
            filterCard?.refreshLayout()
            filterCard
        } else {
            view
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before the observer, setupSlider and values() run, since they read it.
        selectedLegacyBusinessType = viewModel.value.repository.getValueSliderConfig().legacyBusinessType

        // A business type with no list in the config leaves sliderValues empty.
        viewModel.value.repository.getValueSliderConfig().sliderValues[selectedLegacyBusinessType].let {
            sliderValues = it ?: listOf()
        }

        // Only price sliders follow business-type changes.
        if (sliderType == ValueSliderType.PRICE) {
            orchestratorViewModel.state.observe(
                viewLifecycleOwner
            ) {
                if (it is OnBusinessTypeSelected) {
                    selectedLegacyBusinessType = it.legacyBusinessType
                    viewModel.value.repository.getValueSliderConfig().sliderValues[selectedLegacyBusinessType].let { it1 ->
                        sliderValues = it1 ?: listOf()
                    }
                    when (selectedLegacyBusinessType) {
                        LegacyBusinessType.SALE,
                        LegacyBusinessType.DEVELOPMENT -> {
                            // Development reads the SALE entry, which onViewCreated fills for both
                            // types.
                            val priceRange = pricesByBusinessType[LegacyBusinessType.SALE]
                            setupSlider(priceRange?.first, priceRange?.second)
                        }

                        LegacyBusinessType.RENTAL -> {
                            // Rental shows the rent-and-condo-fee checkbox and restores its stored
                            // range; with no entry both bounds are null.
                            viewHolder.cbRentAndCondoFee?.visibility = View.VISIBLE
                            updateRentCheckbox()
                            val rentRange = pricesByBusinessType[selectedLegacyBusinessType]
                            val rentRangeCondoFee = pricesByBusinessType[selectedLegacyBusinessType]
                            setupSlider(rentRange?.first, rentRangeCondoFee?.second)
                        }

                        else -> {
                            // Other types only hide the checkbox; setupSlider is not called for
                            // them.
                            viewHolder.cbRentAndCondoFee?.visibility = View.GONE
                        }
                    }

                    filterCard?.refreshLayout()
                }
            }
        }

        viewHolder.tvTitle?.isVisible = isExpanded
        val config = viewModel.value.repository.getValueSliderConfig()
        // Initial min and max values from the config, used both for the thumbs and as the stored
        // range.
        val priceRange = config.initialValues.let {
            return@let it.first to it.second
        }

        val _sliderType = sliderType
        val _selectedLegacyBusinessType = viewModel.value.repository.getValueSliderConfig().legacyBusinessType
        // Sale and development share the same price range.
        if (_sliderType == ValueSliderType.PRICE && _selectedLegacyBusinessType == LegacyBusinessType.SALE ||
            _selectedLegacyBusinessType == LegacyBusinessType.DEVELOPMENT
        ) {
            pricesByBusinessType[LegacyBusinessType.SALE] = priceRange
            pricesByBusinessType[LegacyBusinessType.DEVELOPMENT] = priceRange
        } else {
            pricesByBusinessType[_selectedLegacyBusinessType] = priceRange
        }

        // The checkbox appears only for rental price sliders.
        val isVisible = (selectedLegacyBusinessType == LegacyBusinessType.RENTAL) &&
            (sliderType == ValueSliderType.PRICE)

        viewHolder.cbRentAndCondoFee?.isVisible = isVisible

        // Runs after sliderValues and the stored ranges are set, since the thumb positions are
        // looked up in sliderValues.
        setupSlider(priceRange.first, priceRange.second)
        updateRentCheckbox()
        // Saved so that initialValues() can return the selection as first shown.
        selectedValues = values()
    }

    override fun clear() {
        clean()
    }

    /**
     * Area uses the usableAreas keys, while price uses priceMin together with a max key chosen
     * below.
     */
    override fun values(): Map<String, Int?> = when (sliderType) {
        ValueSliderType.AREA -> buildValueMap(
            minKeysValue = "usableAreasMin",
            maxKeysValue = "usableAreasMax"
        )

        ValueSliderType.PRICE -> {
            val checkbox = viewHolder.cbRentAndCondoFee
            // The total-rent key needs the checkbox to be both checked and visible, as a hidden
            // checked box must not change the key.
            val isVisible =
                (checkbox?.isChecked == true) && (checkbox.visibility == View.VISIBLE)
            val maxPriceKey = if (isVisible) {
                if (selectedLegacyBusinessType == LegacyBusinessType.RENTAL) {
                    "rentalTotalPriceMax"
                } else {
                    "priceMax"
                }
            } else {
                "priceMax"
            }
            buildValueMap(
                minKeysValue = "priceMin",
                maxKeysValue = maxPriceKey
            )
        }
    }
}
