/*
 * Given to BasicTextField in InternalInputText21 as its onTextLayout argument, so every layout
 * result is discarded.
 */
package com.brimeria.designsystem.components.input

import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Lambda

// No-op text layout callback.
internal object InternalInputText2112 : Lambda<Unit>(1), (TextLayoutResult) -> Unit {
    override fun invoke(layoutResult: TextLayoutResult) { }
}
