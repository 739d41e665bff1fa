/*
 * Singleton button style: provides() feeds resolveStyle() into StyleDefaults.tertiary and returns
 * the result, while equality, hash and name are fixed for the single instance.
 */
package com.brimeria.designsystem.components.zap.button

import androidx.compose.runtime.Composable
import style.Style
import style.StyleDefaults

object TertiaryButtonStyle : ButtonStyle() {
    @Composable
    override fun provides(): Style {
        return with(StyleDefaults) { tertiary(resolveStyle()) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is TertiaryButtonStyle
    }

    override fun hashCode(): Int {
        // A constant hash stays consistent with equals, which treats every TertiaryButtonStyle as
        // equal.
        return 1528117873
    }

    override fun toString(): String {
        return "Tertiary"
    }
}
