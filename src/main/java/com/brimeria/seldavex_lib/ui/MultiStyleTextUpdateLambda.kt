package com.brimeria.seldavex_lib.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * The suffix and its style may be null: a missing suffix is drawn as empty text in the default
 * style.
 */
internal class MultiStyleTextUpdateLambda(
    private val modifier: Modifier,
    private val prefix: String,
    private val prefixTextStyle: TextStyle,
    private val suffix: String?,
    private val suffixTextStyle: TextStyle?,
) {
    @Composable
    operator fun invoke() {
        MultiStyleText(
            modifier = modifier,
            prefix = prefix,
            prefixTextStyle = prefixTextStyle,
            suffix = suffix.orEmpty(),
            suffixTextStyle = suffixTextStyle ?: TextStyle.Default,
        )
    }
}
