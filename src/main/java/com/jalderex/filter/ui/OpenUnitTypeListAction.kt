/*
 * Click action that starts UnitTypeListActivity through the given result launcher. It passes every
 * unit type and the ones already chosen in selectedFilters as parcelable array extras.
 */
package com.jalderex.filter.ui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.jalderex.filter.common.ext.unitTypesSelected
import com.jalderex.filter.unittype.domain.UnitTypeItem
import com.jalderex.filter.unittype.ui.UnitTypeListActivity

internal class OpenUnitTypeListAction(
    private val unitTypeListLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val activity: FilterActivity,
    private val unitTypes: List<UnitTypeItem>,
    private val selectedFilters: Map<String, Any?>
) : () -> Unit {
    override fun invoke() {
        // The selection is read when clicked, from the map captured at construction. A stale map
        // passes an outdated selection to the list screen.
        val selectedUnitTypes = selectedFilters.unitTypesSelected()
        unitTypeListLauncher.launch(
            Intent(activity, UnitTypeListActivity::class.java).apply {
                putParcelableArrayListExtra("UNIT_TYPES", ArrayList(unitTypes))
                putParcelableArrayListExtra("SELECTED_UNIT_TYPES", ArrayList(selectedUnitTypes))
            }
        )
    }
}
