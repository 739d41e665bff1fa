/*
 * Lazily finds the unit type list and the conclude button under a root view that may be null; each
 * lookup runs once on first access, and a null view caches null.
 */
package com.jalderex.filter.unittype.view.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import resources.R

/**
 * View holder class for [UnitTypeSelectorDialogFragment]
 */
internal class UnitTypeDialogSelectorResourceProvider(
    view: View?
) {
    val recyclerView by lazy { view?.findViewById<RecyclerView>(R.id.rv_unit_type) }
    val btnConclude by lazy { view?.findViewById<MaterialButton>(R.id.btn_unit_type_conclude) }
}
