/*
 * Receives unit types and the current selection through intent extras, shows them in
 * UnitTypeListContent under the design-system theme, and sends the outcome back to the activity
 * that launched it. Confirming returns RESULT_OK with the chosen list under
 * "UNIT_TYPE_LIST_RESULT". Closing returns RESULT_CANCELED with no data. Both paths finish the
 * activity.
 */
package com.jalderex.filter.unittype.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.jalderex.filter.unittype.domain.UnitTypeItem
import provider.ResourceProvider
import org.koin.android.ext.android.inject

class UnitTypeListActivity : ComponentActivity() {

    private val filterProvider: ResourceProvider by inject()

    /**
     * The list is read lazily, so the intent is first read in onCreate. Missing extras or a
     * missing key give an empty list.
     */
    private val unitTypes: List<UnitTypeItem> by lazy {
        intent.extras?.getParcelableArrayList(
            "UNIT_TYPES"
        ) ?: emptyList()
    }

    private val selectedUnitTypes: List<UnitTypeItem> by lazy {
        intent.extras?.getParcelableArrayList(
            "SELECTED_UNIT_TYPES"
        ) ?: emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            filterProvider.GetDesignSystemTheme {
                UnitTypeListContent(
                    modifier = Modifier.fillMaxSize(),
                    initialValues = unitTypes,
                    selectedUnitTypes = selectedUnitTypes,
                    onUnitTypesApplied = ::onConfirmCallback,
                    onCloseAction = {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                )
            }
        }
    }

    private fun onConfirmCallback(unitTypes: List<UnitTypeItem>) {
        setResult(Activity.RESULT_OK, Intent().apply {
            // The extra takes an ArrayList, so the incoming List is copied into one.
            putParcelableArrayListExtra(
                "UNIT_TYPE_LIST_RESULT",
                ArrayList(unitTypes)
            )
        })
        finish()
    }

    companion object {
        const val requestCode: Int = 0
    }
}
