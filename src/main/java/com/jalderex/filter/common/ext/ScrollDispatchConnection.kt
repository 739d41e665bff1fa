package com.jalderex.filter.common.ext

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Kotlin form of ScrollDispatchConnection.java (its Java form can't override Compose's mangled
 * onPreScroll): runs the callback on every pre-scroll and consumes nothing.
 */
class ScrollDispatchConnection(val callback: () -> Unit) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        callback.invoke()
        return Offset.Zero
    }
}
