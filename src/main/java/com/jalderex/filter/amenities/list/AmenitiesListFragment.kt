/*
 * Shows a searchable, grouped list of amenities passed in through arguments, lets the user pick
 * some, and guards leaving when the selection has changed. onViewCreated wires the toolbar, back
 * handling, keyboard tracking and the search adapter. It stores the adapter's starting selection
 * in the fragment's view model as a baseline. handleExit compares the current selection with that
 * baseline. It then either leaves directly, by clearing confirmOnBack and re-dispatching back, or
 * shows a confirmation dialog.
 */
package com.jalderex.filter.amenities.list

import androidx.appcompat.app.AlertDialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import br.com.jalrelix.imoveis.mvvmlive.pdp.DialogClickListener
import br.com.jalrelix.imoveis.mvvmlive.similarProperties.DialogButtonClickListener
import com.jalderex.filter.amenities.selector.view.AmenitiesSelectorViewModel
import text.getQuantityOrString
import app.utils.AppUtils.Companion.hideKeyboard
import keyboard.KeyboardLayoutListener
import keyboard.KeyboardLifecycleObserver
import app.util2.CommonUtils.Companion.groupAmenityItems
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources2.Drawable2
import app.resources2.FilterStrings
import app.resources2.Layout2
import app.resources2.Strings
import unregister.KeyboardUnregistrar
import com.jalderex.filter.amenities.selector.AmenitiesViewModel

class AmenitiesListFragment : Fragment() {
    /**
     * Falls back to an empty list when the arguments or the extra are missing, so the initial
     * count and the adapter's preselection never see null.
     */
    private val selectedAmenities: List<AmenityItem> by lazy {
        arguments?.getParcelableArrayList<AmenityItem>("EXTRA_SELECTED_AMENITIES") ?: listOf()
    }
    /**
     * Stays null without the extra; then no adapter is created and the conclude and clear buttons
     * get no listeners.
     */
    private val amenities: ArrayList<AmenityItem>? by lazy {
        arguments?.getParcelableArrayList("EXTRA_AMENITIES")
    }
    /**
     * While true, back presses go to handleExit; handleExit sets it false before re-dispatching
     * back, so the second pass leaves instead of looping.
     */
    internal var confirmOnBack = true
    /**
     * Read from the current view's list at each access.
     */
    private val adapter: AmenitiesSearchAdapter?
        get() = binding.rvAmenities.value?.adapter as? AmenitiesSearchAdapter
    /**
     * Scoped to the activity, so this state is shared with the activity's other screens; the next
     * one lives only as long as this fragment.
     */
    internal val selectorViewModel: AmenitiesSelectorViewModel by activityViewModel()
    private val amenitiesViewModel: AmenitiesViewModel by viewModel()
    /**
     * Built on the current view at each read, so it is only usable from onViewCreated on, when view is non-null.
     */
    internal val binding get() = AmenitiesListResourceProvider(view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(Layout2.fragment_amenities, container, false)

    override fun onDestroy() {
        hideKeyboard()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarAmenities.value?.apply {
            setNavigationIcon(Drawable2.ic_back)
            setNavigationOnClickListener { handleExit() }
        }

        // Registered with the view lifecycle owner, so the callback is dropped when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            if (confirmOnBack) {
                handleExit()
            } else {
                // Removing the callback first lets onBackPressed reach the next handler instead of
                // this one again. For example, handleExit with nothing selected sets confirmOnBack
                // false and calls onBackPressed, and this branch removes itself and re-dispatches.
                remove()
                activity?.onBackPressed()
            }
        }

        activity?.let { activity ->
            val lifecycleOwner = viewLifecycleOwner
            // The check below masks softInputMode with 0x30, the adjust bits, and throws for 48,
            // adjust-nothing. Past it, the listener is added to the root view's tree observer and
            // tied to the view lifecycle through the unregistrar.
            val listener = AmenitiesKeyboardListener(this)
            // Keyboard visibility can't be tracked when the window is never resized
            require((activity.window.attributes.softInputMode and 0x30) != 48) {
                "Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized"
            }
            val rootView = (activity.findViewById<View>(android.R.id.content) as ViewGroup).rootView
            val layoutListener = KeyboardLayoutListener(activity, listener)
            rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            val unregistrar = KeyboardUnregistrar(activity, layoutListener)
            lifecycleOwner.lifecycle.addObserver(KeyboardLifecycleObserver(lifecycleOwner, unregistrar))
        }

        // Called only once an adapter exists, so the buttons are wired only when the arguments
        // carried amenities.
        val onAdapterReady: (AmenitiesSearchAdapter) -> Unit = { searchAdapter ->
            binding.btnConclude.value?.setOnClickListener(AmenitiesActionClickListener(this, searchAdapter, 0))
            binding.tvClearSelection.value?.setOnClickListener(AmenitiesActionClickListener(searchAdapter, this))
        }

        amenities?.let { amenities ->
            if (context != null) {
                binding.rvAmenities.value?.layoutManager = WrapContentLinearLayoutManager(requireContext(), 1)
            }
            // Items are grouped before display; the trailing lambda takes a count, shows it in the
            // label, reveals the conclude button and hides the keyboard.
            val searchAdapter = AmenitiesSearchAdapter(
                amenities.groupAmenityItems().toMutableList(),
                selectedAmenities
            ) { count ->
                binding.tvSelectedItems.value?.text = getSelectedItemsText(count)
                binding.btnConclude.value?.visibility = View.VISIBLE
                hideKeyboard()
            }
            // Whenever the adapter reports a query change, the search field is emptied and loses
            // focus.
            searchAdapter.onQueryChanged = { _: String ->
                binding.getEtAmenities()?.apply {
                    setText(null)
                    clearFocus()
                }
            }
            binding.rvAmenities.value?.adapter = searchAdapter
            onAdapterReady(searchAdapter)
        }

        // Captures the baseline for handleExit and must run after the adapter is set. Without
        // amenities the adapter is null, so the baseline is an empty list.
        amenitiesViewModel.selection = adapter?.selectedItems?.map { it.value }.orEmpty()
        // The initial label uses the preselected count from the arguments, not the adapter's.
        binding.tvSelectedItems.value?.text =
            getSelectedItemsText(selectedAmenities.size)
        binding.getEtAmenities()?.addTextChangedListener(AmenitiesSearchTextWatcher(this))
        binding.ivAmenitiesToolbar.value?.setOnClickListener { hideKeyboard() }
        binding.getEtAmenities()?.setHint(FilterStrings.filter_search_characteristics)
    }

    /**
     * Returns null when the fragment has no context; otherwise passes the count and both string
     * ids to getQuantityOrString.
     */
    internal fun getSelectedItemsText(amountOfItems: Int): String? {
        return context?.let {
            it.getQuantityOrString(
                    amountOfItems,
                    Strings.filter_selected_items,
                    FilterStrings.filter_none_selected_items
            )
        }
    }

    internal fun handleExit() {
        val selection = (binding.rvAmenities.value?.adapter as? AmenitiesSearchAdapter)
            ?.selectedItems?.map { it.value }

        // Leaves without asking when nothing is selected or the selection equals the baseline. For
        // example, baseline [a] and now [a, b] opens the dialog, while now [] exits directly. List
        // equality is order-sensitive, so the same items in another order count as a change.
        if (selection.isNullOrEmpty()
                || amenitiesViewModel.selection == selection) {
            confirmOnBack = false
            activity?.onBackPressed()
        } else {
            // With no context nothing happens and confirmOnBack stays true; the positive button's
            // listener receives this fragment.
            context?.run {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(getString(FilterStrings.filter_selection_lost_title))
                builder.setMessage(getString(FilterStrings.filter_selection_lost_message))
                builder.setNegativeButton(getString(FilterStrings.filter_cancel), DialogButtonClickListener(2))
                builder.setPositiveButton(getString(FilterStrings.filter_button_continue), DialogClickListener(this@AmenitiesListFragment, 3))
                builder.create().show()
            }
        }
    }
}
