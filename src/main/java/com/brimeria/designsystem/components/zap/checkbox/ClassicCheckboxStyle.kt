/*
 * Default style of the ZAP Checkbox: it builds defaultStyle() and passes it with StyleScope to
 * ClassicCheckboxStyleProvides, which makes the container and its borders transparent.
 */
package com.brimeria.designsystem.components.zap.checkbox

import androidx.compose.runtime.Composable
import banner.style.Style
import banner.style.StyleScope

object ClassicCheckboxStyle : ZapCheckboxStyle() {
    @Composable
    override fun getStyle(): Style {
        // defaultStyle() reads composition locals, so this only works inside a @Composable call.
        val default = defaultStyle()
        return ClassicCheckboxStyleProvides(StyleScope, default)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ClassicCheckboxStyle
    }

    /**
     * A fixed hash matches equals, which accepts any ClassicCheckboxStyle.
     */
    override fun hashCode(): Int {
        return 1530005619
    }

    override fun toString(): String {
        return "Classic"
    }
}
