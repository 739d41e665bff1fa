package com.jalderex.proposal.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.jalderex.proposal.model.HouseHold

/** The hint of the "more about yourself" field. */
val tenantInfoSpaciousExampleLabel: @Composable () -> Unit = { TenantInfoSpaciousExampleLabel() }

/** The label of the "more about yourself" field. */
val tenantInfoWriteHereLabel: @Composable () -> Unit = { TenantInfoWriteHereLabel() }

/** The text a household choice shows in the form's menu, and that the form compares. */
internal fun HouseHold.displayName(): String = value

/**
 * A labelled menu field: it shows [selected] (or [placeholder] while nothing is chosen) and, on a
 * tap, [items]; the chosen item goes into [selected]. Once [shouldValidate] is true an empty
 * choice shows as an error.
 */
@Composable
internal fun dropDownMenu(
    modifier: Modifier,
    fieldModifier: Modifier,
    label: String,
    placeholder: String,
    selected: MutableState<String>,
    items: List<String>,
    shouldValidate: MutableState<Boolean>,
) {
    val expanded = remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        Text(text = label, color = MaterialTheme.colors.onSurface)
    }
    Box(modifier = fieldModifier) {
        OutlinedTextField(
            value = selected.value.ifEmpty { placeholder },
            onValueChange = { },
            readOnly = true,
            enabled = false,
            isError = shouldValidate.value && selected.value.isEmpty(),
            trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
            modifier = Modifier.fillMaxWidth().clickable { expanded.value = true },
        )
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            items.forEach { item ->
                DropdownMenuItem(onClick = {
                    selected.value = item
                    expanded.value = false
                }) {
                    Text(text = item)
                }
            }
        }
    }
}
