/*
 * Shows one checkbox filter option inside a collapsible FilterCard and reports its state to the
 * orchestrator as one key-value entry. A CheckableItemConfig passed in the fragment arguments sets
 * the text, subtitle, bold fragment, initial check state and optional business type. onCreateView
 * wraps the inflated layout in the card. onViewCreated then fills the views and, when a business
 * type is set, watches the activity-scoped OrchestratorViewModel to show the card only for that
 * type.
 */
package com.jalderex.filter.checkableitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalderex.filter.amenities.selector.view.FilterCard
import com.jalderex.filter.checkableitem.domain.models.CheckableItemConfig
import com.jalderex.filter.checkableitem.view.CheckableItemViews
import com.jalderex.filter.orchestrator.OnBusinessTypeSelected
import com.jalderex.filter.orchestrator.OrchestratorViewModel
import keyevent.TextHighlighter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.resources2.Layout2
import selection.SelectionHolder

open class CheckableItemSelectorFragment : Fragment(), SelectionHolder {

    /**
     * Null when the arguments lack an "itemConfig" entry or it is not a CheckableItemConfig; each
     * use below then falls back to a default or an empty result.
     */
    val itemConfig: CheckableItemConfig? by lazy {
        arguments?.getSerializable("itemConfig")
            as? CheckableItemConfig
    }

    private var selectedValues: Map<String, Any?>? = null

    /**
     * Built from the fragment's view on first read and kept from then on, so the first read should
     * come after onCreateView has returned.
     */
    private val resourceProvider: CheckableItemViews by lazy {
        CheckableItemViews(view)
    }

    var filterCard: FilterCard? = null

    override fun clear() {
        resourceProvider.checkBoxItem.value?.apply {
            isChecked = false
            requestLayout()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        filterCard = context?.let {
            // The card starts expanded only when no business type is set. With one set, it starts
            // collapsed and the business type observer toggles its visibility.
            FilterCard(it, expanded = itemConfig?.getLegacyBusinessType() == null)
        }
        // The parent is null, so the layout is not attached here; the card becomes its parent and
        // is returned as the root, or null is returned when there is no context.
        inflater.inflate(Layout2.filter_fragment_checkable_item_selector, null, false)
            .also { view ->
                filterCard?.apply {
                    setView(view)
                    refreshLayout()
                }
            }

        return filterCard
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        resourceProvider.checkBoxItem.value?.apply {
            text = itemConfig?.getText()
            isChecked = itemConfig?.isChecked() ?: false
        }

        itemConfig?.getSubtitle()?.let { subtitle ->
            resourceProvider.tvSubtitle.value?.apply {
                visibility = View.VISIBLE
                text = subtitle
            }
        }

        itemConfig?.getTextBold()?.let { text ->
            resourceProvider.checkBoxItem.value?.apply {
                TextHighlighter.highlightBold(this.text.toString(), text).also {
                    // Keeps the plain text when highlighting gives blank text.
                    if (!it.isBlank()) {
                        this.text = it
                    }
                }
            }
        }

        itemConfig?.getLegacyBusinessType()?.let {
            viewModel.state.observe(viewLifecycleOwner) { event ->
                (event as? OnBusinessTypeSelected)?.let { selection ->
                    filterCard?.setVisibility(selection.legacyBusinessType == it)
                }
            }
        }

        selectedValues = values()
    }

    private val viewModel: OrchestratorViewModel by activityViewModel()

    override fun values(): Map<String, Any?> {
        itemConfig?.getCheckedValues()?.let { checkedValues ->
            itemConfig?.getOrchestratorKey()?.let { orchestratorKey ->
                val checkBox = resourceProvider.checkBoxItem.value
                // Example: checked with the card collapsed, because another business type is
                // selected, gives valueFor(false); only checked and expanded gives valueFor(true).
                val shouldSendFirstList =
                    checkBox?.isChecked == true && filterCard?.expanded == true
                val value = checkedValues.valueFor(shouldSendFirstList)
                return mapOf(orchestratorKey to value)
            }
        }
        // Reached when no config was passed.
        return emptyMap()
    }

    /**
     * Snapshot taken at the end of onViewCreated; it is null before that and does not follow later
     * checkbox changes.
     */
    fun getSelectedValues(): Map<String, Any?>? {
        return selectedValues
    }
}
