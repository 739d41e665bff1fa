/*
 * Holds the arguments of one SelectButton call and replays them on invoke, so the button can be
 * composed again from the same modifier, text, checked state, style and callback.
 */
package com.jalderex.filter.livingspaces.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class SelectButtonContent(
    private val modifier: Modifier,
    private val text: String,
    private val isChecked: Boolean,
    private val textStyle: TextStyle,
    private val onCheckedChange: (Boolean) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : @Composable () -> Unit {
    /**
     * Calls SelectButton again with the captured arguments.
     */
    @Composable
    override fun invoke() {
        // isChecked is passed as checked and textStyle as style. The other arguments keep their
        // names.
        SelectButton(
            modifier = modifier,
            text = text,
            checked = isChecked,
            style = textStyle,
            onCheckedChange = onCheckedChange)
    }
}
