/*
 * A compound view that inflates a title and four checkboxes into itself and reads its title from
 * an XML attribute. Selections cross its boundary as comma-separated 1-based positions.
 * setSelection parses such a string onto the boxes, and getSelectedValues produces one from the
 * checked boxes. clearSelection unchecks all four boxes.
 */
package com.jalderex.filter.livingspaces.radiogroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources2.FilterStrings
import app.resources2.FilterStyleables
import app.resources2.Id
import app.resources2.Layout2

internal class LivingSpacesRadioGroup @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attributes) {

    /**
     * Lazy because this initializer is declared before the inflation in titleView; resolving the
     * boxes eagerly here would run requireViewById before the layout exists and throw.
     */
    private val checkboxList by lazy {
        listOf<CheckBox>(
            requireViewById(Id.checkbox_1),
            requireViewById(Id.checkbox_2),
            requireViewById(Id.checkbox_3),
            requireViewById(Id.checkbox_4),
        )
    }

    /**
     * Inflating with attachToRoot true adds the layout as children of this view, so the later
     * lookups find the checkboxes.
     */
    private val titleView: TextView? = LayoutInflater.from(context)
        .inflate(Layout2.living_spaces_radio_group, this, true)
        .findViewById(Id.tv_space_title)

    init {
        attributes?.let { AttributeSet ->
            val typedArray = context.obtainStyledAttributes(
                AttributeSet,
                FilterStyleables.Filter_LivingSpacesRadioGroup,
                0,
                0
            )

            // Without the title attribute in XML, the filter_execute string is shown as the
            // fallback title.
            val quartos = resources.getText(
                typedArray.getResourceId(
                    FilterStyleables.Filter_LivingSpacesRadioGroup_filter_radio_title,
                    FilterStrings.filter_execute
                )
            )
            titleView?.text = quartos

            // Recycle only after reading, since the typed array must not be used once recycled.
            typedArray.recycle()
        }
    }

    // Checked boxes as comma-separated, 1-based positions
    fun getSelectedValues() = this.checkboxList.mapIndexed { index, checkBox -> index + 1 to checkBox }
        .filter { it.second.isChecked }
        .map { it.first }
        .joinToString(",")

    fun clearSelection() = checkboxList.forEach { it.isChecked = false }

    /**
     * Null or empty input clears every box, while other input only checks boxes and leaves
     * already-checked ones as they are.
     */
    fun setSelection(selection: String?) {
        if (selection.isNullOrEmpty()) {
            clearSelection()
        } else {
            // For example, " 2, 4,x,0,9" trims to 2 and 4 (indices 1 and 3), drops "x" as
            // non-numeric, and filters out 0 (index -1) and 9 as out of range.
            selection.split(",")
                .map { it.trim() }
                .mapNotNull { it.toIntOrNull()?.minus(1) }
                .filter { it in checkboxList.indices }
                .forEach { checkboxList[it].isChecked = true }
        }
    }

    fun setTitle(title: String) {
        titleView?.text = title
    }
}
