/*
 * Shows a bottom sheet that hosts the fragment produced by a FilterItem and reports that item back
 * when the apply button is pressed. The caller sets config and onFilterSelected before the view is
 * created. onViewCreated reads config once, puts the item's view into the content container, wires
 * the apply button and shows the optional title.
 */
package com.jalderex.filter.quickfilter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.resources2.Id
import app.resources2.Layout2
import base.BaseBottomSheetDialogFragment as BaseBottomSheetFragment
import com.google.android.material.button.MaterialButton

class FilterBottomSheet : BaseBottomSheetFragment() {
    var config: FilterItem? = null
    var onFilterSelected: ((FilterItem) -> Unit)? = null
    /**
     * The lookup runs on each access; it returns null while the view does not
     * exist.
     */
    private val contentContainer get() = getView()?.findViewById<FrameLayout>(Id.content_container)

    private val btnApply get() = getView()?.findViewById<MaterialButton>(Id.btn_apply_filter)
    private val bottomSheetTitle get() = getView()?.findViewById<TextView>(Id.tv_bottom_sheet_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(Layout2.filter_fragment_quick_filter_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With a null config the sheet keeps the inflated layout unchanged, and the button gets no
        // listener.
        config?.let { filter ->
            val filterView = filter.filterView.invoke()

            // Load the filter's view into the content container.
            val fTransaction = childFragmentManager.beginTransaction()
            // The cast throws if filterView returns anything that is not a Fragment.
            fTransaction.replace(Id.content_container, filterView as Fragment)
            fTransaction.commit()

            btnApply?.apply {
                setOnClickListener {
                    // The callback runs before the sheet is dismissed, and a null callback still
                    // lets the sheet dismiss.
                    onFilterSelected?.invoke(filter)
                    this@FilterBottomSheet.dismiss()
                }
                this.text = filter.buttonApplyTitle
            }

            filter.filterSelectorTitle?.let {
                // A null or empty title leaves the title view's visibility as the layout defines
                // it.
                if (it.isNotEmpty()) {
                    bottomSheetTitle?.apply {
                        visibility = View.VISIBLE
                        text = it
                    }
                }
            }
        }
    }
}
