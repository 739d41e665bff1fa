/*
 * Re-invokes ExpandableView with the captured modifier, title, expanded flag, expand callback and
 * content, together with the composer it receives, so the view can be run again later; the second
 * Int argument is not read.
 */
package com.jalderex.filter.common.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ExpandableViewCallLambda(
    private val modifier: Modifier,
    private val title: String,
    private val isExpanded: Boolean,
    private val onExpandAction: (Boolean) -> Unit,
    private val content: (Modifier, Composer?, Int) -> Unit,
    private val changed: Int,
    private val defaultMask: Int
) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Before the call, the lowest bit of changed is set with or 1 and the result goes through
        // updateChangedFlags, while defaultMask passes through unchanged.
        ExpandableView(
            modifier,
            title,
            isExpanded,
            onExpandAction,
            content,
            p1,
            changed = updateChangedFlags(changed or 1),
            defaultMask = defaultMask
        )
    }
}
