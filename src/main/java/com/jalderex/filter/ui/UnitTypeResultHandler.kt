/*
 * On RESULT_OK, reads the chosen UnitTypeItem list from the result intent and stores it unchanged
 * under selectedUnitTypes. Other result codes change nothing.
 */
package com.jalderex.filter.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.jalderex.filter.unittype.domain.UnitTypeItem

internal class UnitTypeResultHandler(
    private val viewModel: FilterViewModel
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data?.getParcelableArrayListExtra<UnitTypeItem>(
                "UNIT_TYPE_LIST_RESULT"
            )
            // A missing extra passes null to updateFilter.
            viewModel.updateFilter(data, "selectedUnitTypes")
        }
    }
}
