/*
 * Singleton checkbox style that builds defaultStyle() and passes it with StyleScope to
 * CardCheckboxStyleProvides, which adds the scheme-dependent card outline; equality, hash and name
 * are fixed.
 */
package com.brimeria.designsystem.components.zap.checkbox

import androidx.compose.runtime.Composable
import banner.style.Style
import banner.style.StyleScope

object CardCheckboxStyle : ZapCheckboxStyle() {
    @Composable
    override fun getStyle(): Style {
        // getStyle() has to run in composition because defaultStyle() reads the border, spacing,
        // opacity and typography locals.
        val default = defaultStyle()
        return CardCheckboxStyleProvides(StyleScope, default)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is CardCheckboxStyle
    }

    override fun hashCode(): Int {
        return 1237163727
    }

    override fun toString(): String {
        return "Card"
    }
}
