/*
 * Holds one font family and derives six text style groups from it; each group is created on first
 * read and then reused by that instance, while equality, hashing and the string form depend only
 * on the family.
 */
package com.brimeria.designsystem.foundation.typography

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.font.FontFamily
import com.brimeria.designsystem.foundation.typography.style.BodyStyle
import com.brimeria.designsystem.foundation.typography.style.CaptionStyle
import com.brimeria.designsystem.foundation.typography.style.DisplayStyle
import com.brimeria.designsystem.foundation.typography.style.OverlineStyle
import com.brimeria.designsystem.foundation.typography.style.SubtitleStyle
import com.brimeria.designsystem.foundation.typography.style.TitleStyle

@Stable
class Typography(
    val fontFamily: FontFamily,
) {
    /**
     * Kotlin's default lazy is synchronized, so each style object is built at most once per
     * instance, even under concurrent first reads.
     */
    val display by lazy { DisplayStyle(fontFamily) }
    val title by lazy { TitleStyle(fontFamily) }
    val subtitle by lazy { SubtitleStyle(fontFamily) }
    val body by lazy { BodyStyle(fontFamily) }
    val caption by lazy { CaptionStyle(fontFamily) }
    /**
     * Unlike the other five, overline exposes only the regular member of its style group, not the
     * group itself.
     */
    val overline by lazy { OverlineStyle(fontFamily).regular }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typography) return false

        if (fontFamily != other.fontFamily) return false

        return true
    }

    override fun hashCode(): Int = fontFamily.hashCode()

    override fun toString(): String = "Typography(fontFamily=$fontFamily)"
}
