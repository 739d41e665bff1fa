/*
 * Shows a full-screen dialog with no title that lists the unit types passed in its arguments. On
 * conclude, it writes the adapter's selected items to a view model scoped to the activity and then
 * dismisses. The layout is inflated in onCreateView and wired in onViewCreated. The window is
 * stretched to match its parent in onStart, after super.onStart() runs.
 */
package com.jalderex.filter.unittype.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalderex.filter.unittype.domain.UnitTypeItem
import com.jalderex.filter.unittype.view.selector.UnitTypeAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import resources.R
import viewmodel.SelectedUnitTypesViewModel

/**
 * This class displays a full screen dialog that allows the user to select unit types.
 * The unit items that are currently selected are read from its arguments under [KEY_SELECTED_UNITS].
 */
class UnitTypeSelectorDialogFragment : DialogFragment() {

    /**
     * Scoped to the host activity, so the activity and its other fragments read the same selected
     * unit types after this dialog closes.
     */
    private val viewModel: SelectedUnitTypesViewModel by activityViewModel()

    private val selectedUnitTypes by lazy {
        arguments?.getParcelableArrayList<UnitTypeItem>(KEY_SELECTED_UNITS)
    }

    /**
     * Must first be read after onCreateView; an earlier read would capture a null view and cache
     * null lookups for good.
     */
    private val resourceProviderDialog by lazy { UnitTypeDialogSelectorResourceProvider(view) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_dialog_unit_type_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the argument, the list stays empty and the conclude button gets no listener.
        if (selectedUnitTypes != null) {
            val dataSet = selectedUnitTypes ?: listOf()
            val adapter = UnitTypeAdapter(dataSet)
            resourceProviderDialog.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            resourceProviderDialog.recyclerView?.adapter = adapter

            resourceProviderDialog.btnConclude?.setOnClickListener {
                // Replaces the shared selection with what the adapter has checked at this moment.
                viewModel.selectedUnitTypes.value = adapter.selectedItems()
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        const val KEY_SELECTED_UNITS = "SELECTED_UNITY_KEY"
    }
}
