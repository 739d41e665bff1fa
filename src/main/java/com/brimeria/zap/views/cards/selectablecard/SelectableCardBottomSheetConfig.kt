/*
 * Bundles what a selectable card and its bottom sheet need: labels, icon, all options, current
 * selections, and a callback that receives the changed selection list.
 */
package com.brimeria.zap.views.cards.selectablecard

import androidx.compose.ui.graphics.vector.ImageVector
import ui.checkbox.CheckboxItem

data class SelectableCardBottomSheetConfig(
    val icon: ImageVector,
    val cardTitle: String,
    val bottomSheetContentTitle: String,
    val selectedValue: String,
    val options: List<CheckboxItem>,
    val selectedOptions: List<CheckboxItem>,
    val onSelectedOptionsChange: (List<CheckboxItem>) -> Unit
)
